/*
 * Pull-to-refresh handler for the contract list that empties the shared contract list and then
 * asks the activity to reload it.
 */
package com.jalnetia.app.moudle.personal;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class ContractRefreshListener implements OnRefreshListener {

    final MyContractActivity activity;

    ContractRefreshListener(MyContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // Clearing must come before reload because ContractListCallback appends; without it, each
        // refresh would repeat every contract.
        activity.getContracts().clear();
        activity.reload();
    }
}
