/*
 * Click handler from OrderDetailAdapter2 that copies the receiver's name, cellphone and address to
 * the clipboard as one string, then shows a toast.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import com.jalnetia.app.model.order.OrderDetail;

final class OrderCopyAddressListener implements View.OnClickListener {
    final OrderDetailAdapter2 host;

    final OrderDetail detail;

    @Override
    public final void onClick(View view) {
        // The parts are joined with a full-width comma. For example, name A, phone 123 and address
        // X become "A，123，X".
        AppUtils.copyToClipboard((detail.getReceiveName() + "，") + detail.getReceiveCellphone() + "，" + detail.getReceiveAddress(), host.getActivity());
        AppUtils.showToast((Context) host.getActivity(), "复制成功");
    }

    OrderCopyAddressListener(OrderDetailAdapter2 orderDetailAdapter2, OrderDetail orderDetail) {
        host = orderDetailAdapter2;
        detail = orderDetail;
    }
}
