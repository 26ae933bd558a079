/*
 * Opens the order detail screen for a tapped row, passing that order's id and the type "1", the
 * same type that OffRegisterDetailListener passes.
 */
package com.jalnetia.app.activity;

import android.view.View;
import android.widget.AdapterView;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.order.OrderDetailActivity;

import app.util.IntentHelper;

final class OffRegisterCancleItemListener implements AdapterView.OnItemClickListener {


    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes getOrders() directly, so rows must map one to one onto that list, in
        // the same order.
        IntentHelper.startActivityWithLongAndType(offRegisterCancleActivity.context, offRegisterCancleActivity.getOrders().get(i).getOrderId(), "1", OrderDetailActivity.class);

    }

    OffRegisterCancleItemListener(OffRegisterCancleActivity offRegisterCancleActivity) {
        this.offRegisterCancleActivity = offRegisterCancleActivity;
    }

    final OffRegisterCancleActivity offRegisterCancleActivity;
}
