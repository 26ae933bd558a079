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
    ConfirmOrderClickListener(OrderDetail orderDetail, ActivityHolder owner, kotlin.Lazy label01, kotlin.reflect.KProperty value01, kotlin.Lazy label02, kotlin.reflect.KProperty value02, kotlin.Lazy label03, kotlin.reflect.KProperty value03, kotlin.Lazy label04, kotlin.reflect.KProperty value04, kotlin.Lazy label05, kotlin.reflect.KProperty value05, kotlin.Lazy label06, kotlin.reflect.KProperty value06, kotlin.Lazy label07, kotlin.reflect.KProperty value07, kotlin.Lazy label08, kotlin.reflect.KProperty value08, kotlin.Lazy label09, kotlin.reflect.KProperty value09, kotlin.Lazy label10, kotlin.reflect.KProperty value10, kotlin.Lazy label11, kotlin.reflect.KProperty value11, kotlin.Lazy label12, kotlin.reflect.KProperty value12, kotlin.Lazy label13, kotlin.reflect.KProperty value13, kotlin.Lazy label14, kotlin.reflect.KProperty value14, kotlin.Lazy label15, kotlin.reflect.KProperty value15, kotlin.Lazy label16, kotlin.reflect.KProperty value16, kotlin.Lazy label17, kotlin.reflect.KProperty value17, kotlin.Lazy label18, kotlin.reflect.KProperty value18, kotlin.Lazy label19, kotlin.reflect.KProperty value19, kotlin.Lazy label20, kotlin.reflect.KProperty value20, kotlin.Lazy label21, kotlin.reflect.KProperty value21, kotlin.Lazy label22, kotlin.reflect.KProperty value22, OrderDetail detail, int index) {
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
    final kotlin.Lazy label01;
    final kotlin.reflect.KProperty value01;
    final kotlin.Lazy label02;
    final kotlin.reflect.KProperty value02;
    final kotlin.Lazy label03;
    final kotlin.reflect.KProperty value03;
    final kotlin.Lazy label04;
    final kotlin.reflect.KProperty value04;
    final kotlin.Lazy label05;
    final kotlin.reflect.KProperty value05;
    final kotlin.Lazy label06;
    final kotlin.reflect.KProperty value06;
    final kotlin.Lazy label07;
    final kotlin.reflect.KProperty value07;
    final kotlin.Lazy label08;
    final kotlin.reflect.KProperty value08;
    final kotlin.Lazy label09;
    final kotlin.reflect.KProperty value09;
    final kotlin.Lazy label10;
    final kotlin.reflect.KProperty value10;
    final kotlin.Lazy label11;
    final kotlin.reflect.KProperty value11;
    final kotlin.Lazy label12;
    final kotlin.reflect.KProperty value12;
    final kotlin.Lazy label13;
    final kotlin.reflect.KProperty value13;
    final kotlin.Lazy label14;
    final kotlin.reflect.KProperty value14;
    final kotlin.Lazy label15;
    final kotlin.reflect.KProperty value15;
    final kotlin.Lazy label16;
    final kotlin.reflect.KProperty value16;
    final kotlin.Lazy label17;
    final kotlin.reflect.KProperty value17;
    final kotlin.Lazy label18;
    final kotlin.reflect.KProperty value18;
    final kotlin.Lazy label19;
    final kotlin.reflect.KProperty value19;
    final kotlin.Lazy label20;
    final kotlin.reflect.KProperty value20;
    final kotlin.Lazy label21;
    final kotlin.reflect.KProperty value21;
    final kotlin.Lazy label22;
    final kotlin.reflect.KProperty value22;
    final OrderDetail detail;
    final int index;
}
