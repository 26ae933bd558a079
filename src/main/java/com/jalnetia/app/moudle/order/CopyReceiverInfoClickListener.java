/*
 * Copies the order's receiver name, cellphone and address to the clipboard as one string joined by
 * full-width commas, then shows a toast, using the owning adapter's activity for both calls.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.AppUtils;
import com.jalnetia.app.model.order.OrderDetail;

final class CopyReceiverInfoClickListener implements View.OnClickListener {

    final OrderDetail orderDetail;
    final OrderDetailAdapter3 owner;

    final OrderDetail extraOrderDetail;
    final int index;

    CopyReceiverInfoClickListener(OrderDetail orderDetail, OrderDetailAdapter3 owner, OrderDetail extraOrderDetail, int index) {
        this.orderDetail = orderDetail;
        this.owner = owner;
        this.extraOrderDetail = extraOrderDetail;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // For example, name A, phone 1 and address B give "A，1，B"; a null field is joined as the
        // text null by string concatenation.
        AppUtils.copyToClipboard(orderDetail.getReceiveName() + "，" + orderDetail.getReceiveCellphone() + "，" + orderDetail.getReceiveAddress(), owner.getActivity());
        AppUtils.showToast(owner.getActivity(), "复制成功");
    }
}
