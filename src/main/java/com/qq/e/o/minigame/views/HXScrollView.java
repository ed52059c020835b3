/*
 * Passes each scroll-position change of a NestedScrollView to one optional listener, after the
 * base class has handled it. Callers register the listener with setOnScrollChanged, where a new
 * call replaces the old listener and null stops the callbacks.
 */
package com.qq.e.o.minigame.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class HXScrollView extends NestedScrollView {

    //滑动监听接口的引用对象
    public OnScrollChangedListener listener;

    public HXScrollView(Context context) {
        this(context, null);
    }

    public HXScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Arguments pass through in order: new x, new y, old x, old y.
        if (listener != null) {
            listener.onScrollChanged2(x, y, oldX, oldY);
        }
    }

    //滑动的接口
    public interface OnScrollChangedListener {
        void onScrollChanged2(int l, int t, int oldl, int oldt);
    }

    //设置滑动监听器的方法，开放给调用者
    public void setOnScrollChanged(OnScrollChangedListener listener) {
        this.listener = listener;
    }
}
