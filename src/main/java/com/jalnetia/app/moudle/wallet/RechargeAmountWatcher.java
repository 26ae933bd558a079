/*
 * Shapes the recharge amount after each edit: the delete icon is shown only while the field holds
 * text, a leading dot is stripped, and digits past the second decimal place are removed.
 */
package com.jalnetia.app.moudle.wallet;

import android.text.Editable;
import android.text.TextWatcher;

import com.obratra.baselib.view.ViewVisibilityUtils;

class RechargeAmountWatcher implements TextWatcher {
    final RechargeActivity activity;

    RechargeAmountWatcher(RechargeActivity activity) {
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
        if (s.toString().length() > 0) {
            ViewVisibilityUtils.show(activity.deleteImage);
        } else {
            ViewVisibilityUtils.hide(activity.deleteImage);
        }
        String temp = s.toString().trim();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
            return;
        }
        // Reached only when a dot exists, so ".5" becomes "5".
        if (temp.startsWith(".")) {
            s.delete(0, 1);
            return;
        }
        // keep at most two decimal places
        if (temp.length() - posDot - 1 > 2) {
            // For "12.345", posDot is 2, so index 5 is deleted, leaving "12.34".
            s.delete(posDot + 3, posDot + 4);
        }
    }
}
