/*
 * Handles the title bar's left action on OffRegisterActivity. It calls the application's logout
 * first, then opens LoginActivity and finishes the current screen.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

final class LogoutClickListener implements QTitleLayout.OnLeftClickListener {
    final OffRegisterActivity activity;

    @Override
    public final void onClick() {
        MbbAplication.getApp().logout();
        IntentHelper.startActivityAndFinish(this.activity.context, LoginActivity.class);
    }

    LogoutClickListener(OffRegisterActivity offRegisterActivity) {
        this.activity = offRegisterActivity;
    }
}
