package com.jalvinor.bangfu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh whose content may sit deeper than its direct child: the view set with
 * setScrollUpChild decides whether the content can still scroll up.
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private View scrollUpChild;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollUpChild(View view) {
        scrollUpChild = view;
    }

    @Override
    public boolean canChildScrollUp() {
        // -1 asks whether the view can still scroll toward its top. While it can, a pull scrolls
        // it instead of refreshing. With no view set, the default check on the direct child is
        // used.
        if (scrollUpChild != null) {
            return scrollUpChild.canScrollVertically(-1);
        }
        return super.canChildScrollUp();
    }
}
