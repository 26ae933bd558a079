/*
 * Loads the next page of the bank list when the user pulls up past the end.
 */
package com.jalnetia.app.moudle.verified;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class OpenBankLoadMoreListener implements OnLoadMoreListener {
    final OpenBankListAcitivty activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        OpenBankListAcitivty openBankListAcitivty = this.activity;
        // Page 1 becomes 2 before reload, which reads pageIndex; the callback then appends the new
        // rows after the existing ones.
        openBankListAcitivty.setPageIndex(openBankListAcitivty.getPageIndex() + 1);
        OpenBankListAcitivty.access$reload(this.activity);
    }

    OpenBankLoadMoreListener(OpenBankListAcitivty openBankListAcitivty) {
        this.activity = openBankListAcitivty;
    }
}
