/*
 * Shows an explanatory alert when the account-holder hint is tapped. The alert says only the card
 * of the real-name-verified holder can be bound, and its single button is tinted with the app
 * theme colour.
 */
package com.jalnetia.app.moudle.wallet;

import android.app.AlertDialog;
import android.view.View;

import com.jalnetia.app.R;

class AccountHolderHintClickListener implements View.OnClickListener {
    final BankInfoActivity activity;

    AccountHolderHintClickListener(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog dialog = (new AlertDialog.Builder(this.activity.context)).setTitle("持卡人说明").setMessage("为了资金安全，只能绑定当前实名认证持卡人的银行卡信息").setPositiveButton("知道了", null).create();
        dialog.show();
        // Index -1 is DialogInterface.BUTTON_POSITIVE. The button only exists once show() has run,
        // so this recolouring has to come after it.
        dialog.getButton(-1).setTextColor(this.activity.getResources().getColor(R.color.app_theme_color));
    }
}
