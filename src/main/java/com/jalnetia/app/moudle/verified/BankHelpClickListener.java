/*
 * Click handler on the bank-card verification screen that shows a dialog explaining that only a
 * card belonging to the identity-verified cardholder can be bound. The dialog has one dismiss
 * button, drawn in the app theme color.
 */
package com.jalnetia.app.moudle.verified;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.jalnetia.app.R;

final class BankHelpClickListener implements View.OnClickListener {
    final BankVerifiedActivity activity;

    @Override
    public final void onClick(View it) {
        AlertDialog dlg = new AlertDialog.Builder(this.activity.context).setTitle("持卡人说明").setMessage("为了资金安全，只能绑定当前实名认证持卡人的银行卡信息").setPositiveButton("知道了", null).create();
        dlg.show();
        // The index -1 is DialogInterface.BUTTON_POSITIVE. AlertDialog creates its buttons only in
        // show(), so this lookup must follow show() or it returns null.
        Button positiveButton = dlg.getButton(-1);
        positiveButton.setTextColor(this.activity.getResources().getColor(R.color.app_theme_color));
    }

    BankHelpClickListener(BankVerifiedActivity activity) {
        this.activity = activity;
    }
}
