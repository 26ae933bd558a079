/*
 * Opens MyContractActivity from PersonalFragment's fatherActivity with the string "SIGNED".
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

final class OpenMyContractClickListener implements View.OnClickListener {
    final PersonalFragment owner;

    @Override
    public final void onClick(View it) {
        IntentHelper.startActivityWithString(this.owner.fatherActivity, "SIGNED", MyContractActivity.class);
    }

    OpenMyContractClickListener(PersonalFragment fragment) {
        this.owner = fragment;
    }
}
