/*
 * Measures the grid against a near-unlimited height so that it grows to show all its rows.
 */
package com.qq.e.o.simpl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 按全部内容高度测量的GridView
 *
 */
public class HxGridView extends GridView {
    public HxGridView(Context context) {
        super(context);
    }

    public HxGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
        // 以尽可能大的高度测量，使全部行都显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,MeasureSpec.AT_MOST);
        // Shifting MAX_VALUE right by two keeps the size inside the 30 bits a MeasureSpec holds
        // for size, and AT_MOST lets the grid stop at its content height.
        super.onMeasure(widthMeasureSpec,expandSpec);
    }
}
