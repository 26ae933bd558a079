/*
 * Title-bar back handler for BankCardActivity that closes the screen and reports success to
 * whatever started it.
 */
package com.jalnetia.app.moudle.wallet;

import android.app.Activity;

import com.obratra.baselib.view.QTitleLayout;

class BankCardBackListener implements QTitleLayout.OnLeftClickListener {

    final BankCardActivity activity;
    BankCardBackListener(BankCardActivity bankCardActivity) {
        this.activity = bankCardActivity;
    }

    @Override
    public void onClick() {
        // RESULT_OK must be set before finish so that a caller using startActivityForResult
        // receives it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }




}
