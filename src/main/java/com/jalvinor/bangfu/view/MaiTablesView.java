/*
 * Draws ALL_COUNT short radial ticks around the view's centre, colouring the first progressValue
 * of them orange and the rest grey. setProgressValue clamps to the tick count and redraws.
 * startRandomRotate animates a rotation that onDraw applies to the whole ring. closeRandomRotate
 * cancels it and returns the ring upright. The init, drawTables and getAllCount overrides carry
 * out the IMaiTablesView contract.
 */
package com.jalvinor.bangfu.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalvinor.bangfu.listener.IMaiTablesView;

import java.util.Random;

/**
 * The walk page's dial: a ring of ticks, the first progressValue of them lit. WalkFragment maps
 * 6000 steps to the full ring; values past it keep the ring full.
 */
public class MaiTablesView extends View implements IMaiTablesView {

    /**
     * 60 ticks means 360 / 60 = 6 degrees between neighbours.
     */
    private static final int ALL_COUNT = 60;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progressValue;
    private float rotation;
    private ValueAnimator rotateAnimator;

    public MaiTablesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void init(Context context, AttributeSet attributeSet) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgressValue(int value) {
        // The value is clamped to 0..60, so 75 is stored as 60 and -3 as 0.
        progressValue = Math.max(0, Math.min(value, getAllCount()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawTables(canvas);
    }

    @Override
    public void drawTables(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is taken off the radius, so the rounded caps of the outer tick ends
        // stay inside the view's bounds.
        float radius = Math.min(cx, cy) - paint.getStrokeWidth();
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < ALL_COUNT; i++) {
            paint.setColor(i < progressValue ? 0xFFFF8A00 : 0xFFDDDDDD);
            // Each tick runs from the radius in to 85% of it, straight above the centre. With a
            // radius of 100 that is a 15 px tick.
            canvas.drawLine(cx, cy - radius, cx, cy - radius * 0.85f, paint);
            // The canvas turns 6 degrees after each tick, so tick i ends up at 6*i degrees
            // clockwise from the top. The restore below undoes both these turns and the spin
            // rotation.
            canvas.rotate(360f / ALL_COUNT, cx, cy);
        }
        canvas.restore();
    }

    @Override
    public int getAllCount() {
        return ALL_COUNT;
    }

    /** Spins the ring one to three whole turns, so the lit ticks end where they started. */
    @Override
    public void startRandomRotate() {
        // Any running spin is cancelled first, so two animators never write rotation at the same
        // time.
        closeRandomRotate();
        // The end value is 360, 720 or 1080 degrees, picked at random.
        rotateAnimator = ValueAnimator.ofFloat(0, 360f * (1 + new Random().nextInt(3)));
        rotateAnimator.setDuration(1500);
        rotateAnimator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidate();
        });
        rotateAnimator.start();
    }

    @Override
    public void closeRandomRotate() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        // Rotation returns to 0 even when a spin is cut short, so the ring never stays tilted.
        rotation = 0;
        invalidate();
    }
}
