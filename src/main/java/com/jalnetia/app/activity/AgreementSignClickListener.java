/*
 * Builds and shows a new confirmation dialog on each tap of the agreement button, asking the user
 * to confirm the user cooperation agreement. The agreement is submitted only from the dialog's
 * confirm button.
 */
package com.jalnetia.app.activity;

import android.view.View;

import com.obratra.baselib.view.dialog.IosDialog;

class AgreementSignClickListener implements View.OnClickListener {

    final AgreementWebActivity agreementActivity;

    AgreementSignClickListener(AgreementWebActivity agreementActivity) {
        this.agreementActivity = agreementActivity;
    }

    @Override
    public void onClick(View view) {
        final IosDialog dialog = new IosDialog(agreementActivity.context);
        dialog.setTitle("温馨提示");
        dialog.setContent("是否确认同意用户合作协议?");
        dialog.setButtons("取消", new AgreementDialogCancelListener(this, dialog),
                "确定", new AgreementDialogConfirmListener(this, dialog));

        dialog.show();

    }
}
