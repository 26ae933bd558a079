/*
 * Loads the next page of products in the product picker when the user pulls up for more, by
 * advancing the activity's page and refetching.
 */
package com.jalnetia.app.moudle.redpacket;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class ProductLoadMoreListener implements OnLoadMoreListener {

    final RpSelectProductAcitivty activity;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // The page is advanced before the fetch so refreshProducts requests the following page; no
        // refresh-versus-append flag is set here.
        activity.setPage(activity.getPage() + 1);
        RpSelectProductAcitivty.refreshProducts(activity);
    }

    ProductLoadMoreListener(RpSelectProductAcitivty activity) {
        this.activity = activity;
    }
}
