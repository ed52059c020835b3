/*
 * Clips an image view to a rounded outline whose four corner radii can differ. The radii come from
 * XML attributes when the view is constructed, or later from the setters, each of which schedules
 * a redraw. onLayout records the view size, and onDraw builds a path from that size and the radii
 * and clips the canvas before the image is painted. When the radii do not fit the view, the clip
 * is skipped and the image draws with square corners.
 */
package com.qq.e.o.minigame.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.qq.e.o.minigame.R;

/**
 * 自定义圆角ImageView，Bitmap圆角
 */

public class HXRoundImageView extends AppCompatImageView {
    /**
     * Shared radius in pixels. Corner fields left at 0 by the XML take this value, and setRadius
     * copies it into all four.
     */
    public int radius;//统一圆角参数
    public int leftTopRadius;//左上圆角参数
    public int rightTopRadius;//右上圆角参数
    public int leftBottomRadius;//左下圆角参数
    public int rightBottomRadius;//右下圆角参数
    /**
     * Set only in onLayout. Both stay 0 until the first layout, so with non-negative radii onDraw
     * does not clip before then, because a height of 0 cannot exceed the radius sum.
     */
    public float viewWidth; //当前视图view的宽度
    public float viewHeight;//当前视图view的高度
    /**
     * Reused on every draw: onDraw resets and rebuilds it instead of allocating a new Path.
     */
    public Path clipPath;

    public HXRoundImageView(Context context) {
        this(context, null);
    }

    public HXRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param attrs   圆角属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        clipPath = new Path();
        //关闭硬件加速
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        //获取自定义属性进行赋值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HXRoundImageView);
        // getDimensionPixelOffset converts the dimension to whole pixels by truncation, and
        // returns 0 when the attribute is absent.
        radius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxg_radius, 0);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxg_left_top_radius, 0);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxg_right_top_radius, 0);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxg_left_bottom_radius, 0);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxg_right_bottom_radius, 0);
        // A corner of 0 counts as unset and takes radius. For example, radius 8dp at density 2
        // with hxg_left_top_radius 0 gives leftTopRadius 16px, so an explicit 0 in XML cannot
        // square one corner while radius is non-zero.
        if (leftTopRadius == 0)
            leftTopRadius = radius;
        if (rightTopRadius == 0)
            rightTopRadius = radius;
        if (rightBottomRadius == 0)
            rightBottomRadius = radius;
        if (leftBottomRadius == 0)
            leftBottomRadius = radius;
        //一定要回收，养成习惯
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The larger radius on each side is summed. With corners lt 20, rt 10, lb 30, rb 5,
        // maxHeightRadius is left 30 plus right 10, giving 40, and is checked against the width.
        // maxWidthRadius is top 20 plus bottom 30, giving 50, and is checked against the height.
        int maxTopRadius = Math.max(leftTopRadius, rightTopRadius);
        int maxBottomRadius = Math.max(leftBottomRadius, rightBottomRadius);
        int maxLeftRadius = Math.max(leftTopRadius, leftBottomRadius);
        int maxRightRadius = Math.max(rightTopRadius, rightBottomRadius);
        int maxHeightRadius = maxLeftRadius + maxRightRadius;
        int maxWidthRadius = maxTopRadius + maxBottomRadius;
        // The width may equal its sum but the height must exceed its sum; if either test fails,
        // the canvas is left unclipped.
        if (viewWidth >= maxHeightRadius && viewHeight > maxWidthRadius) {
            clipPath.reset();
            //左上角 顺时针
            clipPath.moveTo(leftTopRadius, 0);
            //右上角
            clipPath.lineTo(viewWidth - rightTopRadius, 0);
            clipPath.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            //右下角
            clipPath.lineTo(viewWidth, viewHeight - rightBottomRadius);
            clipPath.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            //左下角
            clipPath.lineTo(leftBottomRadius, viewHeight);
            clipPath.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            //结束封闭
            clipPath.lineTo(0, leftTopRadius);
            clipPath.quadTo(0, 0, leftTopRadius, 0);
            // The clip is applied before super.onDraw paints the drawable, so only pixels inside
            // the path are drawn.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);//这句话的位置不能放在最前，否则不起作用
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // getWidth and getHeight are read after super.onLayout, so they hold the final size; the
        // clip picks up size changes only through this method.
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
    }

    /**
     * 附带刷新
     *
     * @param radius 统一圆角参数
     */
    public void setRadius(int radius) {
        // The four corner fields, which onDraw reads, take the shared radius too.
        this.radius = radius;
        leftTopRadius = rightTopRadius = leftBottomRadius = rightBottomRadius = radius;
        // postInvalidate queues a redraw and may be called from any thread; every setter in this
        // class does the same.
        this.postInvalidate();
    }

    /**
     * 附带刷新
     *
     * @param leftTopRadius 左上角圆角
     */
    public void setLeftTopRadius(int leftTopRadius) {
        // Changes one corner only; a later setRadius overwrites it.
        this.leftTopRadius = leftTopRadius;
        this.postInvalidate();
    }

    /**
     * 附带刷新
     *
     * @param rightBottomRadius 右下角圆角
     */
    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
        this.postInvalidate();
    }
    /**
     * Unlike the XML route, passing 0 here does square the corner, because the fallback to radius
     * runs only in initAttributes.
     */
    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
        this.postInvalidate();
    }
    /**
     * 附带刷新
     *
     * @param leftBottomRadius 左下角圆角
     */
    public void setLeftBottomRadius(int leftBottomRadius) {
        // The new value takes effect on the next onDraw, which rebuilds the whole path from all
        // four corner fields.
        this.leftBottomRadius = leftBottomRadius;
        this.postInvalidate();
    }
}
