/*
 * Shows an image loaded by URL, scaled to fill and crop, inside a white frame whose whole drawing
 * is clipped to 10dp rounded corners. onSizeChanged keeps the clip bounds equal to the view size,
 * and draw wraps the normal drawing in that clip.
 */
package com.pw.inner.appwall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.pw.inner.AppContext;
import com.pw.inner.base.util.DensityUtil2;
import com.pw.inner.base.util.ImageLoader;

public class RoundedImageView extends FrameLayout {
  public ImageView imageView;
  public Drawable drawable;
  public final int cornerRadius = DensityUtil2.dpToPx(getContext(), 10);
  public Path clipPath;
  public RectF bounds;

  public RoundedImageView(Context context) {
    this(context, null);
  }

  public RoundedImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    clipPath = new Path();
    bounds = new RectF();

    imageView = new ImageView(context);
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    addView(imageView, layoutParams);

    // Without this the framework could skip this view's draw() and the clip. The white background
    // is drawn inside the clip, so it shows only within the rounded shape, for instance while an
    // image is still loading.
    setWillNotDraw(false);
    setBackgroundColor(Color.WHITE);
  }

  /**
   * A resId of 0 keeps the previous drawable; otherwise the drawable's bounds are set to its
   * minimum width and height.
   */
  public void setDrawableResource(int resId, int size) {
    if (resId != 0) {
      drawable = ContextCompat.getDrawable(getContext(), resId);
      if (drawable != null) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      }
    }
  }

  /**
   * Loads through the application-wide context rather than this view's context, straight into the
   * inner ImageView.
   */
  public void loadImage(String url) {
    ImageLoader.loadImage(AppContext.getContext(), url, imageView);
  }

  @Override
  public void draw(Canvas canvas) {
    clipPath.reset();
    clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    canvas.save();
    canvas.clipPath(clipPath);
    super.draw(canvas);
    canvas.restore();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    bounds.set(0, 0, w, h);
  }

}
