/*
 * Restarts ConsumerRpGetFragment's list from page 1. It resets page and empties dataList, so the
 * callback's append does not duplicate rows, then requests again.
 */
package com.jalnetia.app.moudle.redpacket;

final class ConsumerRpRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final ConsumerRpGetFragment fragment;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.setPage(1);
        fragment.getDataList().clear();
        ConsumerRpGetFragment.reloadData(fragment);
    }

    ConsumerRpRefreshListener(ConsumerRpGetFragment fragment) {
        this.fragment = fragment;
    }
}
