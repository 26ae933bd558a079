/*
 * Opens SearchOpenBankActivity from BankInfoActivity with request code 203. The chosen opening
 * bank comes back to that activity's onActivityResult under 203, kept separate from code 204 used
 * on the withdrawal screen.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.moudle.verified.SearchOpenBankActivity;

class SearchOpenBankClickListener implements View.OnClickListener {
    final BankInfoActivity activity;

    SearchOpenBankClickListener(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.context, SearchOpenBankActivity.class);
        this.activity.startActivityForResult(intent, 203);
    }
}
