package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

/**
 * Calls access$3800 on the shipping activity with false before dismissing, so the dialog stays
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
      ShippingActivity.access$3800(this.activity, false);
      this.dialog.dismiss();
   }
}
