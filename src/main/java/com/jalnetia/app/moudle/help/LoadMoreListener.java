/*
 * On load-more, asks HelpListFragment to reload without clearing its article list, unlike
 * RefreshListener, so earlier results stay.
 */
package com.jalnetia.app.moudle.help;

final class LoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final HelpListFragment activity;

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        HelpListFragment.reload(this.activity);
    }

    LoadMoreListener(HelpListFragment activity) {
        this.activity = activity;
    }
}
