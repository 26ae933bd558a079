/*
 * Selecting an order posts a SendOrderMessage carrying that order on the default EventBus, then
 * finishes the order picker screen.
 */
package com.jalnetia.app.moudle.circle;

import com.jalnetia.app.model.circle.SendOrderMessage;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class OrderItemClickListener extends ItemClickCallback<OrderDetail> {
    @Override
    public void onItemClick(OrderDetail item, int position, int itemViewType) {
        super.onItemClick(item, position, itemViewType);
        de.greenrobot.event.EventBus.getDefault().post(new SendOrderMessage(item));
        activity.finish();
    }

    OrderItemClickListener(ChatSelectOrderActivity activity) {
        this.activity = activity;
    }

    final ChatSelectOrderActivity activity;
}
