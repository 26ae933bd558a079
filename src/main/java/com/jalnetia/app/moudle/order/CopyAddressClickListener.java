/*
 * Copies the order's receiver details to the clipboard as one line when the bound view is clicked,
 * then confirms with a toast; the adapter supplies the context for both calls.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;
import com.jalnetia.app.model.order.OrderDetail;

final class CopyAddressClickListener implements View.OnClickListener {
    final OrderDetailAdapter adapter;
    final OrderDetail detail;

    public final void onClick(View it) {
        // Joins name, phone and address with full-width commas; for example, name "A", phone "123"
        // and address "B" give "A，123，B", and a null part is appended as the text "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.detail.getReceiveName());
        stringBuilder.append("，");
        stringBuilder.append(this.detail.getReceiveCellphone());
        stringBuilder.append("，");
        stringBuilder.append(this.detail.getReceiveAddress());
        AppUtils.copyToClipboard(stringBuilder.toString(), this.adapter.getContext());
        AppUtils.showToast((Context) this.adapter.getContext(), "复制成功");
    }

    CopyAddressClickListener(OrderDetailAdapter orderDetailAdapter, OrderDetail orderDetail) {
        this.adapter = orderDetailAdapter;
        this.detail = orderDetail;
    }
}
