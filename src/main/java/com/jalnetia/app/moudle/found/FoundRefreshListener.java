/*
 * Pull-to-refresh handler for AdAttractFragment: it sets refreshing to false, resets to page 1,
 * empties the article list and notifies the adapter, then requests the page.
 */
package com.jalnetia.app.moudle.found;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class FoundRefreshListener implements OnRefreshListener {
    final AdAttractFragment presenter;


    @Override
    public final void onRefresh(RefreshLayout it) {
        this.presenter.setRefreshing(false);
        this.presenter.setPage(1);
        // The list is emptied and the adapter notified before the request, so old rows are gone
        // while the new page loads.
        this.presenter.getArticles().clear();
        this.presenter.getAdapter().notifyDataSetChanged();
        this.presenter.requestPage();
    }

    FoundRefreshListener(AdAttractFragment presenter) {
        this.presenter = presenter;
    }
}
