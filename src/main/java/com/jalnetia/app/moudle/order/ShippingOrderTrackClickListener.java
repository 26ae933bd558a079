package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.order.OrderDetail;

/**
 * Click handler that opens ShippingActivity for orderDetail with the flag set to true.
 */
final class ShippingOrderTrackClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;
    final ActivityHolder owner;

    /**
     * Each labelN is stored with the valueN declared after it, in the same order the constructor
     * takes them.
     */
    final kotlin.Lazy label1;
    final kotlin.reflect.KProperty value1;

    final kotlin.Lazy label2;
    final kotlin.reflect.KProperty value2;

    final kotlin.Lazy label3;
    final kotlin.reflect.KProperty value3;

    final kotlin.Lazy label4;
    final kotlin.reflect.KProperty value4;

    final kotlin.Lazy label5;
    final kotlin.reflect.KProperty value5;

    final kotlin.Lazy label6;
    final kotlin.reflect.KProperty value6;

    final kotlin.Lazy label7;
    final kotlin.reflect.KProperty value7;

    final kotlin.Lazy label8;
    final kotlin.reflect.KProperty value8;

    final kotlin.Lazy label9;
    final kotlin.reflect.KProperty value9;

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
    /**
     * Separate from orderDetail. The click uses orderDetail's id, not this one.
     */
    final OrderDetail extraOrderDetail;
    final int index;

    /**
     * Every argument is positional, and the label and value types repeat for 22 pairs. A swapped
     * pair still compiles, so callers must follow this exact order.
     */
    ShippingOrderTrackClickListener(
            OrderDetail orderDetail,
            ActivityHolder owner,
            kotlin.Lazy label1,
            kotlin.reflect.KProperty value1,
            kotlin.Lazy label2,
            kotlin.reflect.KProperty value2,
            kotlin.Lazy label3,
            kotlin.reflect.KProperty value3,
            kotlin.Lazy label4,
            kotlin.reflect.KProperty value4,
            kotlin.Lazy label5,
            kotlin.reflect.KProperty value5,
            kotlin.Lazy label6,
            kotlin.reflect.KProperty value6,
            kotlin.Lazy label7,
            kotlin.reflect.KProperty value7,
            kotlin.Lazy label8,
            kotlin.reflect.KProperty value8,
            kotlin.Lazy label9,
            kotlin.reflect.KProperty value9,
            kotlin.Lazy label10,
            kotlin.reflect.KProperty value10,
            kotlin.Lazy label11,
            kotlin.reflect.KProperty value11,
            kotlin.Lazy label12,
            kotlin.reflect.KProperty value12,
            kotlin.Lazy label13,
            kotlin.reflect.KProperty value13,
            kotlin.Lazy label14,
            kotlin.reflect.KProperty value14,
            kotlin.Lazy label15,
            kotlin.reflect.KProperty value15,
            kotlin.Lazy label16,
            kotlin.reflect.KProperty value16,
            kotlin.Lazy label17,
            kotlin.reflect.KProperty value17,
            kotlin.Lazy label18,
            kotlin.reflect.KProperty value18,
            kotlin.Lazy label19,
            kotlin.reflect.KProperty value19,
            kotlin.Lazy label20,
            kotlin.reflect.KProperty value20,
            kotlin.Lazy label21,
            kotlin.reflect.KProperty value21,
            kotlin.Lazy label22,
            kotlin.reflect.KProperty value22,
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
    public final void onClick(View view) {
        // ShippingOrderClickListener passes false for the same flag.
        IntentHelper.startActivityWithLongAndFlag(owner.getActivity(), orderDetail.getOrderId(), true, ShippingActivity.class);
    }
}
