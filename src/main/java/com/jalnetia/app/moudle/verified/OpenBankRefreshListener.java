/*
 * Restarts the bank list from its first page on pull-to-refresh.
 */
package com.jalnetia.app.moudle.verified;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class OpenBankRefreshListener implements OnRefreshListener {
    final OpenBankListAcitivty activity;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.activity.setPageIndex(1);
        // Clearing first matters because the callback appends, so without it page 1 would appear
        // twice.
        this.activity.getOpenBeanItems().clear();
        OpenBankListAcitivty.access$reload(this.activity);
    }

    OpenBankRefreshListener(OpenBankListAcitivty openBankListAcitivty) {
        this.activity = openBankListAcitivty;
    }
}
