/*
 * Turns the confirmed withdrawal dialog into a request map and hands it to
 * WithDrwalsInActivity.submitWithdraw, after dismissing the dialog.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

import java.util.HashMap;

class WithdrawConfirmListener implements android.content.DialogInterface.OnClickListener {
    final WithDrwalsInActivity activity;
    final IosDialog dialog;
    final double amount;

    WithdrawConfirmListener(WithDrwalsInActivity activity, IosDialog dialog, double amount) {
        this.activity = activity;
        this.dialog = dialog;
        this.amount = amount;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
        HashMap params = new HashMap();
        // The amount is scaled by 10000 and rounded to a long, so 12.34 is sent as 123400.
        params.put("cash", Math.round(this.amount * 10000.0));
        params.put("kycId", this.activity.bankCard.getKycId());
        // payPassword is the password field text with surrounding spaces trimmed.
        params.put("payPassword", this.activity.passwordEdit.getText().toString().trim());
        // When useCertifyBank is true, the card's own certified bank number and name are sent.
        // Otherwise selectedBank, chosen in the picker, supplies both values and must already be
        // set.
        params.put("certifyBankNo", this.activity.useCertifyBank ? this.activity.bankCard.getCertifyBankNo() : this.activity.selectedBank.getBankno());
        params.put("certifyBankName", this.activity.useCertifyBank ? this.activity.bankCard.getCertifyBankName() : this.activity.selectedBank.getName());
        this.activity.submitWithdraw(params);
    }
}
