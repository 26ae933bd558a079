/*
 * On tap, turns on the agent flag for the current user, hands off to MainActivity via
 * startActivityAndFinish, then logs the current user into the chat manager. The flag is set before
 * the chat login runs.
 */
package com.jalnetia.app.activity;

import android.view.View;

import com.jalnetia.app.app.MbbAplication;

import app.util.ChatManager;
import app.util.IntentHelper;

final class OffRegisterAgentListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        MbbAplication.getApp().getCurrentUser().setEnableAgent(true);
        IntentHelper.startActivityAndFinish(offRegisterActivity.context, MainActivity.class);
        ChatManager.getInstance().loginCurrentUser();
    }

    OffRegisterAgentListener(OffRegisterActivity offRegisterActivity) {
        this.offRegisterActivity = offRegisterActivity;
    }

    final OffRegisterActivity offRegisterActivity;
}
