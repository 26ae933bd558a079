/*
 * On pull-to-refresh, empties DataFragment's article list and then reloads. Because the request
 * offset is the list size, it becomes 0 and page one is fetched.
 */
package com.jalnetia.app.moudle.found;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * <p>
 * listView下拉刷新
 * </p>
 */
final class ListRefreshListener implements OnRefreshListener {

    private final DataFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout it) {
        DataFragment.getArticles(this.fragment).clear();
        DataFragment.refresh(this.fragment);
    }

    ListRefreshListener(DataFragment fragment) {
        this.fragment = fragment;
    }
}
