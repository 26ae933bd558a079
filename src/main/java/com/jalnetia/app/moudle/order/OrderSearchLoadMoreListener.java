/*
 * Loads the next block of search results while fewer orders are loaded than the reported total,
 * advancing the page offset by 10 each time. Once all are loaded, it turns off loading and shows a
 * no-more-data toast.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import com.jalnetia.app.R;
import app.resources.id.ResourceIds;
import app.util.AppUtils;
import app.util.DialogUtil;
import com.obratra.baselib.view.LoadMoreListView;

final class OrderSearchLoadMoreListener
        implements LoadMoreListView.OnLoadMoreListener
{

    OrderSearchLoadMoreListener(OrderSearchResultActivity ordersearchresultactivity)
    {
        activity = ordersearchresultactivity;
    }

    @Override
    public final void loadMore()
    {
        // E.g. with a total of 25 and 20 loaded, page goes from 10 to 20 and another request is
        // made; at 25 loaded, the else branch runs.
        if(OrderSearchResultActivity.getOrders(activity).size() < OrderSearchResultActivity.getPageCount(activity))
        {
            OrderSearchResultActivity.setPage(activity, OrderSearchResultActivity.getPage(activity) + 10);
            DialogUtil.showTransparentDialog(activity.context);
            OrderSearchResultActivity.loadOrders(activity);
        } else
        {
            ((LoadMoreListView)activity._$_findCachedViewById(ResourceIds.lv_order)).setCanload(false);
            AppUtils.showToast((Context) activity.context, activity.getString(R.string.xlistview_no_data));
        }
    }

    final OrderSearchResultActivity activity;
}
