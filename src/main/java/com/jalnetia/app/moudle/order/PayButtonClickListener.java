/*
 * Forwards a tap on an order's pay button to the adapter's item click callback, tagging it with
 * R.id.tv_alipay plus the order and its row position so the receiver can tell which action fired.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.adapter.ItemClickCallback;

final class PayButtonClickListener implements View.OnClickListener {
    final OrderDetailAdapter adapter;
    final OrderDetail detail;
    final int position;

    public final void onClick(View it) {
        ItemClickCallback clickCallback = this.adapter.itemClickCallback;
        // With no callback registered the tap does nothing.
        if (clickCallback != null) {
            clickCallback.onItemClick(this.detail, R.id.tv_alipay, this.position);
        }
    }

    PayButtonClickListener(OrderDetailAdapter orderDetailAdapter, OrderDetail orderDetail, int i) {
        this.adapter = orderDetailAdapter;
        this.detail = orderDetail;
        this.position = i;
    }
}
