/*
 * Drives paging of OfflineAuditorFragment: pull-to-refresh resets page to 1 and reloads, and
 * load-more advances page by one and loads that page, both writing the fragment's page field
 * directly.
 */
package com.jalnetia.app.moudle.personal;

class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    final OfflineAuditorFragment host;

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        host.page = 1;
        host.loadData();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        host.page++;
        host.loadData();
    }

    RefreshListener(OfflineAuditorFragment host) {
        this.host = host;
    }
}
