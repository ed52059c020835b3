/*
 * Keeps an off-screen bitmap filled light grey. Finger strokes are drawn into it with a CLEAR
 * paint, which erases the grey to transparent. Alongside the pixels, a GRID x GRID table records
 * which cells have been reached. When the reached share passes FINISH_PERCENT, the whole layer is
 * cleared and the listener is told. The first ACTION_DOWN reports startT. After finishing, touches
 * are no longer handled.
 */
package com.jalvinor.bangfu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A grey layer that the finger scratches away. The first touch calls startT(); once
 * FINISH_PERCENT of the layer is scratched, the rest is cleared and finish() is called, once.
 */
public class YScratchView extends View {

    /**
     * Receives startT on the first touch that lands while the cover exists, and finish when the
     * threshold is crossed. Each is called at most once per view.
     */
    public interface ScratchListener {
        void startT();

        void finish();
    }

    /** The layer is split into GRID x GRID cells; a cell counts once the stroke reaches its centre. */
    private static final int GRID = 20;
    /**
     * 60% of the 400 cells means finish comes at 240 reached cells.
     */
    private static final int FINISH_PERCENT = 60;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] scratched = new boolean[GRID * GRID];
    /**
     * The erase radius is 15 dp. At density 2 that is 30 px.
     */
    private final float radius;
    private Bitmap cover;
    private Canvas coverCanvas;
    private ScratchListener scratchListener;
    private boolean started;
    private boolean finished;
    private int scratchedCount;
    private float lastX;
    private float lastY;

    public YScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 15 * context.getResources().getDisplayMetrics().density;
        // CLEAR turns drawn pixels transparent. The stroke is twice the radius wide, so the erased
        // band matches the distance used in the cell test.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(radius * 2);
    }

    public void setScratchListener(ScratchListener scratchListener) {
        this.scratchListener = scratchListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height would make bitmap creation fail, so no cover is made until the
        // view has a real size.
        if (w > 0 && h > 0) {
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // A resize after finishing keeps the layer clear. The scratched table and its count
            // are kept across a resize, while a cover rebuilt before finishing is grey again.
            cover.eraseColor(finished ? Color.TRANSPARENT : Color.LTGRAY);
            coverCanvas = new Canvas(cover);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false once finished, or before any cover exists, lets touches pass to the
        // views underneath.
        if (finished || cover == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!started) {
                    started = true;
                    if (scratchListener != null) {
                        scratchListener.startT();
                    }
                }
                // A press scratches a single dot. With from equal to to, the distance is 0, steps
                // is 1, and both samples fall on the same point.
                scratch(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are joined to the previous point, so a fast swipe still erases a
                // continuous band and marks the cells along it.
                scratch(lastX, lastY, x, y);
                break;
            default:
                // Up, cancel and other actions are consumed, but they neither move the last point
                // nor test for completion.
                return true;
        }
        lastX = x;
        lastY = y;
        // The check stays in integers: it finishes once count*100 >= 60*400, that is, at 240
        // cells.
        if (scratchedCount * 100 >= FINISH_PERCENT * scratched.length) {
            finished = true;
            // The remaining grey is wiped in one step, even though the cell table is not full.
            cover.eraseColor(Color.TRANSPARENT);
            if (scratchListener != null) {
                scratchListener.finish();
            }
        }
        invalidate();
        return true;
    }

    private void scratch(float fromX, float fromY, float toX, float toY) {
        coverCanvas.drawLine(fromX, fromY, toX, toY, erasePaint);
        float cellWidth = (float) getWidth() / GRID;
        float cellHeight = (float) getHeight() / GRID;
        // Samples along the segment are spaced at most half a radius apart. With a 30 px radius
        // and a 100 px move, steps = (int)(100/15)+1 = 7, giving 8 sample points.
        int steps = (int) (Math.hypot(toX - fromX, toY - fromY) / (radius / 2)) + 1;
        for (int s = 0; s <= steps; s++) {
            float px = fromX + (toX - fromX) * s / steps;
            float py = fromY + (toY - fromY) * s / steps;
            for (int row = 0; row < GRID; row++) {
                for (int col = 0; col < GRID; col++) {
                    int cell = row * GRID + col;
                    // A cell counts when its centre lies within the radius of a sample. Each
                    // sample checks all 400 cells, and a cell is only counted the first time.
                    if (!scratched[cell] && Math.hypot((col + 0.5f) * cellWidth - px, (row + 0.5f) * cellHeight - py) <= radius) {
                        scratched[cell] = true;
                        scratchedCount++;
                    }
                }
            }
        }
    }
}
