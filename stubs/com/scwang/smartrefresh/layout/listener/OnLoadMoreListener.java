/*
 * Replacement for SmartRefreshLayout 1.1.x's load-more callback (pulled up at the bottom, scrolled
 * to the bottom, or autoLoadMore).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
