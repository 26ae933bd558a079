/*
 * Click handler that opens SearchOpenBankActivity for a result.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Intent;
import android.view.View;

final class SearchOpenBankClickListener implements View.OnClickListener {
    final BankVerifiedActivity activity;

    SearchOpenBankClickListener(BankVerifiedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Request code 202 lets the bank-verification activity's onActivityResult identify the
        // chosen open bank when it returns.
        this.activity.startActivityForResult(new Intent(this.activity.context, SearchOpenBankActivity.class), 202);
    }
}
