/*
 * Reads the typed invite code, trims it and sends it for validation. The callback goes on to
 * payment when the reply is OK.
 */
package com.jalnetia.app.activity;

import android.view.View;

import app.http.PlatformApi;
import app.util.AppUtils;

class InviteCodeSubmitClick implements View.OnClickListener {
    final InviteCodeActivity activity;

    InviteCodeSubmitClick(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String code = this.activity.inviteCodeInput.getText().toString().trim();
        // Blank or whitespace-only input sends no request and shows no message.
        if (AppUtils.isNotBlank(code)) {
            PlatformApi.validateInviteCode(code, new InviteCodeSendCallback(this));
        }

    }
}
