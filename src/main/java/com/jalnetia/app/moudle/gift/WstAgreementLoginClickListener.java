package com.jalnetia.app.moudle.gift;

import android.view.View;

import app.util.AppUtils;

/**
 * Logs in once the user agreement is ticked; otherwise asks for it to be read first.
 */
final class WstAgreementLoginClickListener implements View.OnClickListener {

    final WstLoginActivity activity;

    @Override
    public final void onClick(View v) {
        if (!this.activity.getReadAgreement()) {
            AppUtils.showToast(this.activity, "请先阅读示例应用用户协议");
            return;
        }
        this.activity.attemptLogin();
    }

    WstAgreementLoginClickListener(WstLoginActivity activity) {
        this.activity = activity;
    }
}
