/*
 * Cancel button of an IosDialog on ShippingActivity that only dismisses the dialog. Nothing on the
 * activity changes, so the shipping choice made earlier is kept.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class ShippingDialogCancelListener implements DialogInterface.OnClickListener {
    private final ShippingActivity activity;
    final IosDialog dialog;

    ShippingDialogCancelListener(ShippingActivity activity, IosDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
