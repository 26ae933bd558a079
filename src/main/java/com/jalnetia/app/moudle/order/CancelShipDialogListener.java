package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

/**
 * Calls submitShipping(false) on the shipping activity before dismissing, so the dialog stays
 * open until that returns.
 */
class CancelShipDialogListener implements DialogInterface.OnClickListener {
   final ShippingActivity activity;
   final IosDialog dialog;

   CancelShipDialogListener(ShippingActivity activity, IosDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(DialogInterface dialogInterface, int which) {
      this.activity.submitShipping(false);
      this.dialog.dismiss();
   }
}
