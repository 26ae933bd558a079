/*
 * Routes clicks inside a row of OrderListFragment3 by the clicked view's id, which arrives in the
 * position argument rather than as a list index. The whole row opens the order details, and the
 * pay button opens the payment chooser. Cancel and delete drop the order from the local list, and
 * delivery-up reloads the whole list.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.good.PayWayChooseActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import app.util.DialogUtil;
import app.util.IntentHelper;
import app.util.PageTracker;

public final class OrderItemClickListener3 extends ItemClickCallback<OrderDetail> {
    final OrderListFragment3 fragment;

    @Override
    public void onItemClick(OrderDetail item,
                            int position,
                            int childPosition
    ) {
        super.onItemClick(item, position, childPosition);
        switch (position) {
            case R.id.parentId:
                // The "isMy" extra is 1 when the parent activity's "boolean" extra is true or
                // absent, because it defaults to true, and 2 otherwise. The same flag picks which
                // tracking code is logged.
                Intent intent = new Intent(fragment.getContext(), OrderDetailActivity.class);
                intent.putExtra("value", item.getOrderId());
                intent.putExtra("isMy", fragment.fatherActivity.getIntent().getBooleanExtra("boolean", true) ? 1 : 2);
                fragment.getContext().startActivity(intent);
                PageTracker.Companion.getInstance().trackEvent(
                        fragment.fatherActivity,
                        fragment.fatherActivity.getIntent().getBooleanExtra("boolean", true) ?
                                "1005003" : "1007003",
                        new String[0]);
                break;
            case R.id.tv_pay:
                // The order is stored on the fragment before PayWayChooseActivity opens. That
                // activity receives 1, the order total and the order id as a string.
                fragment.setSelectedOrder(item);
                IntentHelper.startActivityWithIntLongString(fragment.fatherActivity,
                        1,
                        item.getTotalAmount(),
                        String.valueOf(item.getOrderId()),
                        PayWayChooseActivity.class);
                break;
            case R.id.tv_cancle:
            case R.id.tv_delete:
                // Only the local list changes here; no request is sent from this listener.
                fragment.getOrders().remove(item);
                fragment.getOrderAdapter().notifyDataSetChanged();
                break;
            case R.id.tv_delivery_up:
                DialogUtil.showTransparentDialog(fragment.fatherActivity);
                // With the list emptied, AllSaleOrderCallback2 treats the next response as the
                // first page when deciding whether the empty tip shows.
                fragment.getOrders().clear();
                fragment.refreshOrders();
                break;
        }
    }

    OrderItemClickListener3(OrderListFragment3 fragment) {
        this.fragment = fragment;
    }
}
