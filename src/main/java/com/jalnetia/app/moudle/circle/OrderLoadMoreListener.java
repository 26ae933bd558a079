/*
 * Loads the next block of orders while fewer orders are held than the page count, advancing the
 * page value by 10 each time. Otherwise it turns off further loading on the list and shows a
 * no-data toast.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Context;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

import app.resources.id.ResourceIds;
import app.util.AppUtils;

final class OrderLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    @Override
    public final void loadMore() {
        if (activity.getOrderDetails().size() < activity.getPageCount()) {
            // For example, a page value of 10 becomes 20, and 20 is what the next request
            // receives.
            activity.setPage(activity.getPage() + 10);
            activity.loadSearchResults(activity.getPage());
        } else {
            ((LoadMoreListView)activity.findCachedViewById(ResourceIds.lm_list)).setCanload(false);
            AppUtils.showToast((Context)activity.context, activity.getString(R.string.xlistview_no_data));
        }
    }

    OrderLoadMoreListener(ChatSelectOrderActivity activity) {
        this.activity = activity;
    }

    final ChatSelectOrderActivity activity;
}
