/*
 * Opens the order detail screen from the pay result screen, passing the activity's value as a long
 * order id.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;

final class VirtualOrderPayResultClickListener implements View.OnClickListener {
    final VirtualOrderPayResultAcitivity activity;

    public final void onClick(View it) {
        // getValue must hold a decimal number; parseLong throws NumberFormatException otherwise,
        // including on null.
        IntentHelper.startActivityWithLong(this.activity, Long.parseLong(this.activity.getValue()), OrderDetailActivity.class);
    }

    VirtualOrderPayResultClickListener(VirtualOrderPayResultAcitivity acitivity) {
        this.activity = acitivity;
    }
}
