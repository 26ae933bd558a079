/*
 * Opens BankInfoActivity for a tapped bank card and passes that card's kycId as the string extra.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import android.widget.AdapterView;

import app.util.IntentHelper;
import com.jalnetia.app.model.wallet.BankCardBean;

class BankCardItemClickListener implements AdapterView.OnItemClickListener {
    final BankCardActivity activity;
    BankCardItemClickListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // In mode 0 taps are ignored. Position i indexes bankCards directly, so that list must
        // match the adapter's order.
        if (activity.mode != 0) {
            IntentHelper.startActivityWithString(
                    activity.context, activity.bankCards.get(i).getKycId(), BankInfoActivity.class);
        }
    }

}
