/*
 * Confirm button of the charge dialog. It dismisses the dialog, then calls charge on the activity
 * it reaches through the owning ChargeClickListener.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.DialogInterface;

final class ConfirmChargeListener implements DialogInterface.OnClickListener {

    final ChargeClickListener owner;
    ConfirmChargeListener(ChargeClickListener chargeClickListener) {
        this.owner = chargeClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        owner.activity.charge();

    }


}
