/*
 * Arranges children left to right and wraps them onto a new line when the next child, with its
 * margins, would pass the available width. onMeasure measures every child, then measureFlow
 * computes each child's rectangle and stores it as that child's tag. onLayout only reads those
 * tags back, so layout depends on a preceding measure pass and overwrites any tag a child held.
 * The container's measured size comes from the extent of those lines unless a dimension is fixed
 * by the parent.
 */
package com.qq.e.o.minigame.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class HXFlowLayout extends ViewGroup {

    public HXFlowLayout(Context context) {
        super(context);
    }

    public HXFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HXFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Children from XML or a plain addView get margin params, which measureFlow reads.
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 测量流式布局
     *
     * @param width 当前的宽度
     */
    private Map<String, Integer> measureFlow(int width) {
        // Walks the children in index order, tracking the running line end (lineWidth), the
        // current line's top and its tallest child. With no padding, width 250 and three 100x40
        // children without margins, the first two get (0,0,100,40) and (100,0,200,40). The third
        // would end at 300 > 250, so it wraps to lineTop 40 and gets (0,40,100,80), giving width
        // 250 and height 80.
        int childWidth = 0;
        int childHeight = 0;
        int lineWidth = getPaddingLeft();
        int lineHeight = 0;
        int lineTop = getPaddingTop();
        // Stays true only while no child has wrapped. A single line reports its own end as the
        // width; otherwise the full available width is reported.
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int cw = childView.getMeasuredWidth();
            int ch = childView.getMeasuredHeight();
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
            int cwl = cw + params.leftMargin + params.rightMargin;
            int chl = ch + params.topMargin + params.bottomMargin;
            lineHeight = Math.max(lineHeight, chl);
            // A wrap restarts the line at the left plus right padding and moves the top down by
            // the height gathered so far.
            if (lineWidth + cwl > width) {
                lineWidth = getPaddingLeft() + getPaddingRight();
                lineTop = lineTop + lineHeight;
                lineHeight = chl;
                firstLine = false;
            }
            lineWidth += cwl;
            // The rectangle excludes margins: it is the child's measured box shifted by its left
            // and top margins.
            Rect rect = new Rect(lineWidth - cwl + params.leftMargin, lineTop + params.topMargin, lineWidth - params.rightMargin, lineTop + chl - params.bottomMargin);
            childView.setTag(rect);
        }
        Map<String, Integer> map = new HashMap<>();
        if (firstLine) {
            childWidth = lineWidth;
        } else {
            childWidth = width;
        }
        // The height is the last line's top, plus that line's height, plus the bottom padding.
        childHeight = lineTop + lineHeight + getPaddingBottom();
        map.put("allChildWidth", childWidth);
        map.put("allChildHeight", childHeight);
        return map;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Places each child at the rectangle that measureFlow stored in its tag during the last
        // measure.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            Rect rect = (Rect) getChildAt(i).getTag();
            childView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first, so measureFlow can read their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The right padding is subtracted before measuring so children wrap inside it. Without a
        // width limit (a horizontal scroll) all children stay on one line.
        Map<String, Integer> map = measureFlow(widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width - getPaddingRight());
        // EXACTLY keeps the parent's width; AT_MOST and UNSPECIFIED both take the content width
        // from measureFlow.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = width;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = map.get("allChildWidth");
        } else {
            // UNSPECIFIED, as in a scroll container, measures to the content in both directions.
            width = map.get("allChildWidth");
        }
        // Height follows the same rule: a fixed size is kept, otherwise the content height is
        // used.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = height;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = map.get("allChildHeight");
        } else {
            height = map.get("allChildHeight");
        }
        setMeasuredDimension(width, height);
    }

}
