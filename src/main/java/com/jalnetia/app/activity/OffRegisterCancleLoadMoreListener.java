package com.jalnetia.app.activity;

/**
 * Load-more: asks for the next page.
 */
final class OffRegisterCancleLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final OffRegisterCancleActivity offRegisterCancleActivity;

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Moves to the next page before fetching; unlike refresh, there is no network check. A
        // failed fetch gives the page back (see OffRegisterCancleListCallback.onFailure).
        offRegisterCancleActivity.setPageIndex(offRegisterCancleActivity.getPageIndex() + 1);
        OffRegisterCancleActivity.refreshData(offRegisterCancleActivity);
    }

    OffRegisterCancleLoadMoreListener(OffRegisterCancleActivity offRegisterCancleActivity) {
        this.offRegisterCancleActivity = offRegisterCancleActivity;
    }
}
