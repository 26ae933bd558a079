/*
 * Opens RpSelectProductAcitivty for a result when the select-product view is clicked, so the
 * chosen products can return to the form.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import app.util.IntentHelper;

final class SelectProductClickListener implements View.OnClickListener {

    final AddConsunmerRPActivity activity;

    @Override
    public final void onClick(View it) {
        IntentHelper.startActivityForResult(activity, RpSelectProductAcitivty.class);
    }

    SelectProductClickListener(AddConsunmerRPActivity activity) {
        this.activity = activity;
    }
}
