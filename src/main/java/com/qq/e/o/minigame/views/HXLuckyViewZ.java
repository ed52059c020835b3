/*
 * Draws a 3x3 prize grid and runs a lottery highlight that steps through the cells before stopping
 * on a chosen one. onSizeChanged builds nine cell rectangles from the view width. onDraw paints
 * each cell's bitmap (or a default background), the highlight over the current cell, and a caption
 * strip with the prize text. startAnimation moves currentPosition with a ValueAnimator and, when
 * the run ends, reports the final cell and its caption to the listener. canStart, animStart and
 * luckNum carry over between runs, so each spin starts from where the last one stopped.
 */
package com.qq.e.o.minigame.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HXLuckyViewZ extends View {

    /**
     * Nine cell rectangles in highlight order, rebuilt on every size change; index i also selects
     * the matching itemBitmaps and prizeDescription entries.
     */
    public List<RectF> itemRects;
    public List<Bitmap> itemBitmaps;
    public Bitmap defaultBitmap;
    public Bitmap highlightBitmap;

    public Paint paint;

    public ValueAnimator animator;

    /**
     * Blocks a new start while a spin runs. It is cleared on the first animation frame and set
     * again on end or cancel.
     */
    public boolean canStart = true;
    /**
     * Start value of the animator; after a spin it becomes luckNum, so the next spin begins on the
     * cell where the last one stopped.
     */
    public int animStart = 0;
    public int currentPosition = -1;

    /**
     * Target of a spin, which stops on cell luckNum % 9.
     */
    public int luckNum = 3;
    /**
     * Nine placeholder captions, one per cell, drawn by drawLabels and reported when a spin ends.
     */
    public String[] prizeDescription = new String[]{"奖品1", "奖品2", "奖品3", "奖品4", "奖品5", "奖品6", "奖品7", "奖品8", "奖品9"};

    public int cellWidth;

    public LuckAnimationEndListener luckEndListener;


    public HXLuckyViewZ(Context context) {
        this(context, null);
    }

    public HXLuckyViewZ(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXLuckyViewZ(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources(context);
    }

    private void initResources(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        itemRects = new ArrayList<>();
        itemBitmaps = new ArrayList<>(9);
        // Both backgrounds are decoded once here and scaled to each cell at draw time.
        defaultBitmap = BitmapFactory.decodeResource(getResources(), Utils.getDrawableByName(context, "hxg_bg_item_lucky"));
        highlightBitmap = BitmapFactory.decodeResource(getResources(), Utils.getDrawableByName(context, "hxg_bg_item_lucky_in"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The call order sets the layering: cell images first, then the highlight, then the
        // caption strips on top.
        drawItemBitmaps(canvas);
        drawHighlight(canvas);
        drawLabels(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width is trimmed to a multiple of 3 so the cells tile it evenly: w=1000 gives 999
        // and cellWidth 333. The height is not used; the grid is three cell widths tall.
        w = w - w % 3;
        cellWidth = w / 3;

        itemRects.clear();
        layoutCells(w);
    }

    private void layoutCells(int w) {
        // Each cell is inset 5dp left and right and 10dp at the top, and ends at the next row
        // line.
        int padding = DisplayUtil.dp2px(getContext(), 5);
        // 第一行
        for (int i = 0; i < 3; i++) {
            // The top row gets indices 0 to 2, from left to right.
            RectF rectF = new RectF(padding + i * cellWidth, padding * 2,
                    (i + 1) * cellWidth - padding, cellWidth);
            itemRects.add(rectF);
        }
        // 第二行
        itemRects.add(new RectF(w - cellWidth + padding, cellWidth + padding * 2,
                w - padding, cellWidth * 2));
        // The middle row is added right to left, so index 3 is the right cell, 4 the centre and 5
        // the left.
        itemRects.add(new RectF(padding + cellWidth, cellWidth + padding * 2,
                2 * cellWidth - padding, cellWidth * 2));
        itemRects.add(new RectF(padding, cellWidth + padding * 2,
                cellWidth - padding, cellWidth * 2));
        // 第三行
        for (int i = 3; i > 0; i--) {
            // With i counting down from 3 to 1, the bottom row gets indices 6 to 8 from left to
            // right, so the order snakes through the rows.
            RectF rectF = new RectF(w - i * cellWidth + padding, cellWidth * 2 + padding * 2,
                    w - (i - 1) * cellWidth - padding, cellWidth * 3);
            itemRects.add(rectF);
        }
    }

    private void setCurrentPosition(int position) {
        this.currentPosition = position;
        invalidate();
    }

    /**
     * Draws the scaled highlight only over the cell at currentPosition; the initial -1 draws none.
     */
    private void drawHighlight(Canvas canvas) {
        for (int i = 0; i < itemRects.size(); i++) {
            RectF rectF = itemRects.get(i);
            if (currentPosition == i) {
                canvas.drawBitmap(
                        Bitmap.createScaledBitmap(highlightBitmap, (int) rectF.width(), (int) rectF.height(),
                                false),
                        rectF.left, rectF.top, null);
            }
        }
    }

    private void drawItemBitmaps(Canvas canvas) {
        // With no bitmaps supplied, every cell shows the default background. Otherwise a null
        // entry falls back to the default for that cell only.
        if (itemBitmaps == null || itemBitmaps.size() <= 0) {
            for (int i = 0; i < itemRects.size(); i++) {
                RectF rectF = itemRects.get(i);
                canvas.drawBitmap(
                        Bitmap.createScaledBitmap(defaultBitmap, (int) rectF.width(), (int) rectF.height(),
                                false),
                        rectF.left, rectF.top, null);
            }
            return;
        }
        for (int i = 0; i < itemRects.size(); i++) {
            RectF rectF = itemRects.get(i);
            Bitmap bitmap = itemBitmaps.get(i);
            if (bitmap == null) {
                bitmap = defaultBitmap;
            }
            canvas.drawBitmap(
                    Bitmap.createScaledBitmap(bitmap, (int) rectF.width(), (int) rectF.height(),
                            false),
                    rectF.left, rectF.top, null);
        }
    }

    private void drawLabels(Canvas canvas) {
        for (int i = 0; i < itemRects.size(); i++) {
            RectF rectF = itemRects.get(i);
            paint.setStyle(Paint.Style.FILL);
            // Each cell gets a translucent dark strip, 20dp tall, along its bottom edge as a
            // caption background.
            paint.setColor(Color.parseColor("#66000000"));
            canvas.drawRect(new Rect(
                            (int) rectF.left, (int) (rectF.bottom - DisplayUtil.dp2px(getContext(), 20)),
                            (int) rectF.right, (int) rectF.bottom),
                    paint);

            paint.setColor(Color.parseColor("#FFFFFF"));
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(DisplayUtil.sp2px(getContext(), 10));

            Rect bounds = new Rect();
            paint.getTextBounds(prizeDescription[i], 0, prizeDescription[i].length(), bounds);
            // The text is centred horizontally. The baseline is 10dp above the cell bottom plus
            // half the text height, so the caption sits about midway in the strip.
            canvas.drawText(prizeDescription[i], rectF.left + rectF.width() / 2,
                    rectF.bottom - DisplayUtil.dp2px(getContext(), 10) + bounds.height() / 2f, paint);
        }
    }

    public void startAnimation() {
        if (!canStart) return;
        // Runs from animStart to luckNum + 72 (eight loops of nine cells) over 5 seconds, and
        // shows cell value % 9. With animStart 0 and luckNum 3, values go from 0 to 75 and stop on
        // 75 % 9 = 3; the next spin goes from 3 to 75.
        animator = ValueAnimator.ofInt(animStart, luckNum + 9 * 8).setDuration(5000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                setCurrentPosition(animatedValue % 9);
                canStart = false;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                canStart = true;
                animStart = luckNum;
                if (luckEndListener != null) {
                    // The listener receives the final cell and its caption from the current
                    // prizeDescription array.
                    luckEndListener.onLuckAnimationEnd(currentPosition, getPrizeDescription()[currentPosition]);
                }
            }
        });
        animator.start();
    }

    public void cancelAnimation() {
        if (animator == null) return;
        if (animator.isStarted()) {
            // Stops the highlight moving and the animator itself; the end listener does not fire.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            canStart = true;
        }
    }

    /**
     * When the list is non-empty, its entries are read by cell index 0 to 8.
     */
    public void setBitmapList(List<Bitmap> bitmapList) {
        this.itemBitmaps = bitmapList;
        invalidate();
    }

    /**
     * Takes effect on the next startAnimation; a running spin keeps the end value it was built
     * with.
     */
    public void setLuckNum(int luckNum) {
        this.luckNum = luckNum;
    }

    public int getLuckNum() {
        return luckNum;
    }

    public void setLuckAnimationEndListener(LuckAnimationEndListener listener) {
        this.luckEndListener = listener;
    }

    /**
     * drawLabels and the spin-end callback read entries by cell index.
     */
    public void setPrizeDescription(String[] data) {
        this.prizeDescription = data;
    }

    public String[] getPrizeDescription() {
        return prizeDescription;
    }

    public interface LuckAnimationEndListener {
        void onLuckAnimationEnd(int position, String description);
    }

}
