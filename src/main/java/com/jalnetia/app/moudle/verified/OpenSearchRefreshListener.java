/*
 * Restarts the keyword search at page 1 on pull-to-refresh.
 */
package com.jalnetia.app.moudle.verified;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class OpenSearchRefreshListener implements OnRefreshListener {
    final OpenBankKeywordFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout it) {
        this.fragment.setPageIndex(1);
        // The list is emptied and the page reset before the request, and the keyword is read again
        // from the fields.
        this.fragment.getOpenBeanItems().clear();
        OpenBankKeywordFragment.access$requestSearch(this.fragment, this.fragment.getKeyword());
    }

    OpenSearchRefreshListener(OpenBankKeywordFragment fragment) {
        this.fragment = fragment;
    }
}
