/*
 * Routes order-list item clicks by the clicked view's id. The delete view sends an order-cancel
 * request, handled by SubmitCallback. The row logs an event and opens ShipmentDetailActivity. The
 * pay view opens PayWayChooseActivity with the order id as a string and the total amount.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.good.PayWayChooseActivity;
import app.http.PlatformApi;
import app.util.IntentHelper;
import app.util.PageTracker;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class OrderItemClickListener extends ItemClickCallback<OrderDetail> {
    final OrderListFragment owner;

    @Override
    public void onItemClick(OrderDetail item, int resId, int position) {
        super.onItemClick(item, resId, position);
        // Any other id matches no case, so only the base onItemClick has run.
        switch(resId) {
        case R.id.tv_delete:
            PlatformApi.requestOrderCancel(item.getOrderId(), new SubmitCallback(this));
            break;
        case R.id.parentId:
            PageTracker.Companion.getInstance().onEvent(this.owner.activity, "1023_04005", new String[]{"1023_04"});
            IntentHelper.startActivityWithLong(this.owner.activity, item.getOrderId(), ShipmentDetailActivity.class);
            break;
        case R.id.tv_alipay:
            IntentHelper.startActivityWithStringAndLongAmount(this.owner.activity, "" + item.getOrderId(), item.getTotalAmount(), PayWayChooseActivity.class);
        }

    }

    OrderItemClickListener(OrderListFragment owner) {
        this.owner = owner;
    }
}
