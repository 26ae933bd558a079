package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

/**
 * Click handler holding an order, its owner and a fixed run of label/value pairs. All are final
 * and set only in the constructor.
 */
final class ConfirmOrderClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    /**
     * Argument order matters: each labelNN pairs with the valueNN after it. Swapping two arguments
     * of the same type still compiles, so a mix-up shows up only at run time.
     */
    ConfirmOrderClickListener(OrderDetail orderDetail, ActivityHolder owner, h.c_2 label01, h.e.g_2 value01, h.c_2 label02, h.e.g_2 value02, h.c_2 label03, h.e.g_2 value03, h.c_2 label04, h.e.g_2 value04, h.c_2 label05, h.e.g_2 value05, h.c_2 label06, h.e.g_2 value06, h.c_2 label07, h.e.g_2 value07, h.c_2 label08, h.e.g_2 value08, h.c_2 label09, h.e.g_2 value09, h.c_2 label10, h.e.g_2 value10, h.c_2 label11, h.e.g_2 value11, h.c_2 label12, h.e.g_2 value12, h.c_2 label13, h.e.g_2 value13, h.c_2 label14, h.e.g_2 value14, h.c_2 label15, h.e.g_2 value15, h.c_2 label16, h.e.g_2 value16, h.c_2 label17, h.e.g_2 value17, h.c_2 label18, h.e.g_2 value18, h.c_2 label19, h.e.g_2 value19, h.c_2 label20, h.e.g_2 value20, h.c_2 label21, h.e.g_2 value21, h.c_2 label22, h.e.g_2 value22, OrderDetail detail, int index) {
        this.orderDetail = orderDetail;
        this.owner = owner;
        this.label01 = label01;
        this.value01 = value01;
        this.label02 = label02;
        this.value02 = value02;
        this.label03 = label03;
        this.value03 = value03;
        this.label04 = label04;
        this.value04 = value04;
        this.label05 = label05;
        this.value05 = value05;
        this.label06 = label06;
        this.value06 = value06;
        this.label07 = label07;
        this.value07 = value07;
        this.label08 = label08;
        this.value08 = value08;
        this.label09 = label09;
        this.value09 = value09;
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
        this.detail = detail;
        this.index = index;
    }

    @Override
    public final void onClick( View it) {
        // The order id comes from orderDetail, the first constructor argument, not from detail. It
        // is read at click time, so it reflects that object's state then, not at construction. The
        // 1 is passed unchanged on every click.
        ActivityHolder.invokeLongAction(owner, orderDetail.getOrderId(), 1);
    }

    final ActivityHolder owner;
    final h.c_2 label01;
    final h.e.g_2 value01;
    final h.c_2 label02;
    final h.e.g_2 value02;
    final h.c_2 label03;
    final h.e.g_2 value03;
    final h.c_2 label04;
    final h.e.g_2 value04;
    final h.c_2 label05;
    final h.e.g_2 value05;
    final h.c_2 label06;
    final h.e.g_2 value06;
    final h.c_2 label07;
    final h.e.g_2 value07;
    final h.c_2 label08;
    final h.e.g_2 value08;
    final h.c_2 label09;
    final h.e.g_2 value09;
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
    final OrderDetail detail;
    final int index;
}
