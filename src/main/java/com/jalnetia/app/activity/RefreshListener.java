/*
 * Refetches OffRegisterActivity's data through its getData method each time the user pulls to
 * refresh; the layout passed in is not used.
 */
package com.jalnetia.app.activity;

final class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final OffRegisterActivity activity;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.activity.getData();
    }

    RefreshListener(OffRegisterActivity offRegisterActivity) {
        this.activity = offRegisterActivity;
    }
}
