/*
 * Dispatches taps in the order search results by the clicked view id. The row opens order detail,
 * cancel or delete drop the order from the local list, a delivery action reloads from the first
 * page, and pay opens the payment chooser.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.good.PayWayChooseActivity;
import app.util.DialogUtil;
import app.util.IntentHelper;
import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class OrderSearchItemClickListener extends ItemClickCallback<OrderDetail>
{

    OrderSearchItemClickListener(OrderSearchResultActivity ordersearchresultactivity)
    {
        activity = ordersearchresultactivity;
    }

    @Override
    public void onItemClick(OrderDetail orderdetail, int i, int j)
    {
        super.onItemClick(orderdetail, i, j);
        // i is the clicked view's id; the position j is not consulted.
        switch(i)
        {
        case R.id.parentId:
            IntentHelper.startActivityWithLong(activity.context, orderdetail.getOrderId(), OrderDetailActivity.class);
            break;

        case R.id.tv_cancle:
        case R.id.tv_delete:
            // Only the local list changes here; the adapter is refreshed to drop the row.
            OrderSearchResultActivity.getOrders(activity).remove(orderdetail);
            activity.getAdapter().notifyDataSetChanged();
            break;

        case R.id.tv_delivery_up:
            DialogUtil.showTransparentDialog(activity.context);
            // Page 0 restarts the listing, so the whole result set is fetched again.
            OrderSearchResultActivity.setPage(activity, 0);
            OrderSearchResultActivity.loadOrders(activity);
            break;

        case R.id.tv_pay:
            // The selected order is remembered before leaving for payment.
            OrderSearchResultActivity.setSelectedOrder(activity, orderdetail);
            IntentHelper.startActivityWithIntLongString(activity.context, 1, orderdetail.getTotalAmount(), String.valueOf(orderdetail.getOrderId()), PayWayChooseActivity.class);
            break;

        default:
            break;
        }
    }

    final OrderSearchResultActivity activity;
}
