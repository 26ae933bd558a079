/*
 * Opens SearchOpenBankActivity from the withdrawal screen, reaching the activity through the
 * LegalRepCallback that installed this listener. The pick arrives in onActivityResult under code
 * 204, which keeps it apart from code 203 used on the bank-info screen.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.moudle.verified.SearchOpenBankActivity;

class OpenBankClickListener implements View.OnClickListener {
    final LegalRepCallback owner;

    OpenBankClickListener(LegalRepCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.owner.activity.context, SearchOpenBankActivity.class);
        this.owner.activity.startActivityForResult(intent, 204);
    }
}
