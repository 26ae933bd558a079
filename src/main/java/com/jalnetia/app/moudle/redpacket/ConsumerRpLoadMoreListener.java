/*
 * Loads the next page for ConsumerRpGetFragment by adding one to its page and requesting again.
 * The callback then appends the new rows after those already shown.
 */
package com.jalnetia.app.moudle.redpacket;

final class ConsumerRpLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final ConsumerRpGetFragment fragment;

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.setPage(fragment.getPage() + 1);
        ConsumerRpGetFragment.reloadData(fragment);
    }

    ConsumerRpLoadMoreListener(ConsumerRpGetFragment fragment) {
        this.fragment = fragment;
    }
}
