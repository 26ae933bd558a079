/*
 * Click handler on the withdrawal screen that opens the bank card screen for a result, using
 * request code 205 so the returned result can be matched.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Intent;
import android.view.View;

class BankCardJumpListener implements View.OnClickListener {
    final WithDrwalsInActivity activity;

    BankCardJumpListener(WithDrwalsInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, BankCardActivity.class);
        activity.startActivityForResult(intent, 205);
    }
}
