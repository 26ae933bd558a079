/*
 * Load-more handler for AdAttractFragment: it sets the refreshing flag to true, advances the page
 * number by one and requests that page.
 */
package com.jalnetia.app.moudle.found;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class FoundLoadMoreListener implements OnLoadMoreListener {
    final AdAttractFragment presenter;


    @Override
    public final void onLoadMore(RefreshLayout it) {
        this.presenter.setRefreshing(true);
        AdAttractFragment fragment = this.presenter;
        // Here the page is a page number stepping by one, not an item offset.
        fragment.setPage(fragment.getPage() + 1);
        this.presenter.requestPage();
    }

    FoundLoadMoreListener(AdAttractFragment presenter) {
        this.presenter = presenter;
    }
}
