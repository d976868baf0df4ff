/*
 * Replacement for SmartRefreshLayout 1.1.x's refresh callback (pulled down past the threshold).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
