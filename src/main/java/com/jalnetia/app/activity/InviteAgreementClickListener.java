/*
 * Click handler for the agreement link on InviteCodeActivity; it opens AgreementWebActivity
 * through IntentHelper using the invite screen's context.
 */
package com.jalnetia.app.activity;

import android.view.View;

import app.util.IntentHelper;

class InviteAgreementClickListener implements View.OnClickListener {
    final InviteCodeActivity activity;

    InviteAgreementClickListener(InviteCodeActivity inviteCodeActivity) {
        activity = inviteCodeActivity;
    }

    @Override
    public void onClick(View view) {
        IntentHelper.startActivity(activity.context, AgreementWebActivity.class);
    }
}
