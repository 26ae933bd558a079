/*
 * Keeps the withdrawal amount a plain decimal after every edit by removing a leading dot and
 * cutting any digit beyond the second decimal place.
 */
package com.jalnetia.app.moudle.wallet;

import android.text.Editable;
import android.text.TextWatcher;

class WithdrawAmountWatcher implements TextWatcher {
    final WithDrwalsInActivity activity;

    WithdrawAmountWatcher(WithDrwalsInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String temp = s.toString().trim();
        int posDot = temp.indexOf(".");
        // Whole numbers such as "300" need no change.
        if (posDot < 0) {
            return;
        }
        if (temp.startsWith(".")) {
            s.delete(0, 1);
            return;
        }
        // keep at most two decimal places
        if (temp.length() - posDot - 1 > 2) {
            // For "8.999", posDot is 1 and index 4 goes, giving "8.99".
            s.delete(posDot + 3, posDot + 4);
        }
    }
}
