// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): pull down at the top to refresh, push up at the end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds a ClassicsHeader, the content and a ClassicsFooter in a column. A drag of at least the
 * header height down while the content is at its top refreshes; a drag of at least the footer
 * height up while the content is at its end loads more. The header or footer shows until
 * finishRefresh or finishLoadMore.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private final int touchSlop;
    private float headerHeight;
    private float footerHeight;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = 60;
        footerHeight = 50;
    }

    /** The content fills what the header and footer leave. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = content();
        if (content != null) {
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    public RefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = heightDp;
        return this;
    }

    public RefreshLayout setFooterHeight(float heightDp) {
        footerHeight = heightDp;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        show(ClassicsHeader.class, false);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        show(ClassicsFooter.class, false);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            View content = content();
            return (dy > touchSlop && refreshListener != null && (content == null || !content.canScrollVertically(-1)))
                    || (dy < -touchSlop && loadMoreListener != null && (content == null || !content.canScrollVertically(1)));
        }
        return false;
    }

    /**
     * Nothing moves while the finger drags, and the stub decides only on release, unlike
     * SmartRefreshLayout, whose header or footer and content follow the finger and spring back
     * with an animation.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && !loading) {
            float dy = (ev.getY() - downY) / getResources().getDisplayMetrics().density;
            if (dy >= headerHeight && refreshListener != null) {
                refreshing = true;
                show(ClassicsHeader.class, true);
                refreshListener.onRefresh(this);
            } else if (dy <= -footerHeight && loadMoreListener != null) {
                loading = true;
                show(ClassicsFooter.class, true);
                loadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsHeader) && !(child instanceof ClassicsFooter)) {
                return child;
            }
        }
        return null;
    }

    private void show(Class<? extends View> type, boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (type.isInstance(child)) {
                child.setVisibility(visible ? View.VISIBLE : View.GONE);
                child.getLayoutParams().height = (int) ((type == ClassicsHeader.class ? headerHeight : footerHeight)
                        * getResources().getDisplayMetrics().density);
                child.requestLayout();
            }
        }
    }
}
