package com.jalnetia.app.moudle.homedata;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Reloads HomeDataFragment data on every call to a(); the RefreshLayout argument is ignored.
 */
final class RefreshListener implements OnRefreshListener {
    final HomeDataFragment fragment;

    RefreshListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        HomeDataFragment.loadData(this.fragment);
    }
}
