// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the header line shown while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Fixed text here; the real header's text and arrow follow the pull state.
        setText("正在刷新…");
        setVisibility(View.GONE);
    }

    public ClassicsHeader setTextSizeTitle(float size) {
        setTextSize(size);
        return this;
    }

    /** The stand-in shows no last-update time. */
    public ClassicsHeader setTextSizeTime(float size) {
        return this;
    }

    public ClassicsHeader setArrowResource(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }
}
