// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the layout as the listeners receive it.
package com.scwang.smartrefresh.layout.api;

/**
 * This stub declares no methods, unlike SmartRefreshLayout's RefreshLayout, which offers
 * finishRefresh and finishLoadMore to the listeners.
 */
public interface RefreshLayout {
}
