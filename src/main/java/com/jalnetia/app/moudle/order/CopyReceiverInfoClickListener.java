package com.jalnetia.app.moudle.order;

import android.view.View;

import app.common.base.util.AppUtils;
import com.jalnetia.app.model.order.OrderDetail;

/**
 * Click handler that copies the receiver's name, phone and address to the clipboard as one line,
 * then shows a toast.
 */
final class CopyReceiverInfoClickListener implements View.OnClickListener {

    /**
     * The detail whose receiver fields are copied on each click.
     */
    final OrderDetail orderDetail;
    /**
     * Supplies the activity used for both the clipboard call and the toast.
     */
    final ActivityHolder owner;

    /**
     * Each labelN is stored beside the valueN declared after it. The pairs keep the order in which
     * the constructor receives them.
     */
    final h.c_2 label1;
    final h.e.g_2 value1;

    final h.c_2 label2;
    final h.e.g_2 value2;

    final h.c_2 label3;
    final h.e.g_2 value3;

    final h.c_2 label4;
    final h.e.g_2 value4;

    final h.c_2 label5;
    final h.e.g_2 value5;

    final h.c_2 label6;
    final h.e.g_2 value6;

    final h.c_2 label7;
    final h.e.g_2 value7;

    final h.c_2 label8;
    final h.e.g_2 value8;

    final h.c_2 label9;
    final h.e.g_2 value9;

    final h.c_2 label10;
    final h.e.g_2 value10;

    final h.c_2 label11;
    final h.e.g_2 value11;

    final h.c_2 label12;
    final h.e.g_2 value12;

    final h.c_2 label13;
    final h.e.g_2 value13;

    final h.c_2 label14;
    final h.e.g_2 value14;

    final h.c_2 label15;
    final h.e.g_2 value15;

    final h.c_2 label16;
    final h.e.g_2 value16;

    final h.c_2 label17;
    final h.e.g_2 value17;

    final h.c_2 label18;
    final h.e.g_2 value18;

    final h.c_2 label19;
    final h.e.g_2 value19;

    final h.c_2 label20;
    final h.e.g_2 value20;

    final h.c_2 label21;
    final h.e.g_2 value21;

    final h.c_2 label22;
    final h.e.g_2 value22;
    /**
     * Kept apart from orderDetail. The click reads orderDetail, not this one.
     */
    final OrderDetail extraOrderDetail;
    final int index;

    /**
     * All arguments are positional and share types in pairs, so the compiler cannot catch swapped
     * pairs. Callers must pass them in exactly this order.
     */
    CopyReceiverInfoClickListener(
            OrderDetail orderDetail,
            ActivityHolder owner,
            h.c_2 label1,
            h.e.g_2 value1,
            h.c_2 label2,
            h.e.g_2 value2,
            h.c_2 label3,
            h.e.g_2 value3,
            h.c_2 label4,
            h.e.g_2 value4,
            h.c_2 label5,
            h.e.g_2 value5,
            h.c_2 label6,
            h.e.g_2 value6,
            h.c_2 label7,
            h.e.g_2 value7,
            h.c_2 label8,
            h.e.g_2 value8,
            h.c_2 label9,
            h.e.g_2 value9,
            h.c_2 label10,
            h.e.g_2 value10,
            h.c_2 label11,
            h.e.g_2 value11,
            h.c_2 label12,
            h.e.g_2 value12,
            h.c_2 label13,
            h.e.g_2 value13,
            h.c_2 label14,
            h.e.g_2 value14,
            h.c_2 label15,
            h.e.g_2 value15,
            h.c_2 label16,
            h.e.g_2 value16,
            h.c_2 label17,
            h.e.g_2 value17,
            h.c_2 label18,
            h.e.g_2 value18,
            h.c_2 label19,
            h.e.g_2 value19,
            h.c_2 label20,
            h.e.g_2 value20,
            h.c_2 label21,
            h.e.g_2 value21,
            h.c_2 label22,
            h.e.g_2 value22,
            OrderDetail extraOrderDetail,
            int index
    ) {
        this.orderDetail = orderDetail;
        this.owner = owner;
        this.label1 = label1;
        this.value1 = value1;
        this.label2 = label2;
        this.value2 = value2;
        this.label3 = label3;
        this.value3 = value3;
        this.label4 = label4;
        this.value4 = value4;
        this.label5 = label5;
        this.value5 = value5;
        this.label6 = label6;
        this.value6 = value6;
        this.label7 = label7;
        this.value7 = value7;
        this.label8 = label8;
        this.value8 = value8;
        this.label9 = label9;
        this.value9 = value9;
        this.label10 = label10;
        this.value10 = value10;
        this.label11 = label11;
        this.value11 = value11;
        this.label12 = label12;
        this.value12 = value12;
        this.label13 = label13;
        this.value13 = value13;
        this.label14 = label14;
        this.value14 = value14;
        this.label15 = label15;
        this.value15 = value15;
        this.label16 = label16;
        this.value16 = value16;
        this.label17 = label17;
        this.value17 = value17;
        this.label18 = label18;
        this.value18 = value18;
        this.label19 = label19;
        this.value19 = value19;
        this.label20 = label20;
        this.value20 = value20;
        this.label21 = label21;
        this.value21 = value21;
        this.label22 = label22;
        this.value22 = value22;
        this.extraOrderDetail = extraOrderDetail;
        this.index = index;
    }

    @Override
    public final void onClick(View view2) {
        // Parts are joined with the full-width comma "，". For example, name A, phone 123 and
        // address B give "A，123，B". A null field is appended as the text "null".
        AppUtils.copyToClipboard(orderDetail.getReceiveName() + "，" + orderDetail.getReceiveCellphone() + "，" + orderDetail.getReceiveAddress(), owner.getActivity());
        // Shown only after the copy call returns, so it follows the clipboard write.
        AppUtils.showToast(owner.getActivity(), "复制成功");
    }
}
