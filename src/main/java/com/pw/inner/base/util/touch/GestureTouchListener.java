/*
 * Turns touches on a view into single-tap callbacks that carry both the press and release points.
 * The constructor's GestureDetector stores the press point in view-local and screen coordinates
 * when a touch goes down. On tap-up it pairs that stored point with the release point, packs all
 * eight values with DownloadState.of and hands them to the subclass's onSingleTap. onTouch feeds
 * every event to the detector, so the down always passes through before the tap that reads it.
 */
package com.pw.inner.base.util.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.pw.inner.base.util.DebugLog;

public abstract class GestureTouchListener implements View.OnTouchListener {
  public final GestureDetector gestureDetector;
  /**
   * Index 0 holds x and index 1 holds y; onDown writes both arrays and onSingleTapUp reads them.
   */
  public final float[] localDownPos = new float[2];
  public final float[] rawDownPos = new float[2];

  public GestureTouchListener(final Context context) {
    gestureDetector = new GestureDetector(context.getApplicationContext(), new GestureDetector.OnGestureListener() {
      @Override
      public void onLongPress(MotionEvent e) {}

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
      }

      @Override
      public void onShowPress(MotionEvent e) {}

      @Override
      public boolean onDown(MotionEvent e) {
        localDownPos[0] = e.getX();
        localDownPos[1] = e.getY();
        rawDownPos[0] = e.getRawX();
        rawDownPos[1] = e.getRawY();
        return true;
      }

      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        final float localUpX = e.getX();
        final float localUpY = e.getY();
        final float rawUpX = e.getRawX();
        final float rawUpY = e.getRawY();
        DebugLog.logMessage("onSingleTapUp: " + localDownPos[0] + " " + localDownPos[1] + " " + localUpX + " " + localUpY);
        onSingleTap(DownloadState.of(localDownPos[0], localDownPos[1], localUpX, localUpY
            , rawDownPos[0], rawDownPos[1], rawUpX, rawUpY));
        // Reporting the up as unhandled makes onTouch return false for it, so the view's own touch
        // handling still sees it.
        return false;
      }
    });
  }

  public abstract void onSingleTap(DownloadState downloadState);

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Only a view that takes no clicks needs its down consumed here to get the rest of the tap; a
    // clickable view keeps its own click handling.
    return gestureDetector.onTouchEvent(event) && !v.isClickable();
  }
}
