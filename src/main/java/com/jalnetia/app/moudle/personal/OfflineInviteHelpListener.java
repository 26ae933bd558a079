/*
 * Opens HelpMainActivity from OfflineInviteActivity when the right button of its QTitleLayout
 * title bar is clicked.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.moudle.help.HelpMainActivity;
import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

class OfflineInviteHelpListener implements QTitleLayout.OnRightClickListener {
    final OfflineInviteActivity activity;

    @Override
    public void onClick() {
        IntentHelper.startActivity(this.activity, HelpMainActivity.class);
    }

    OfflineInviteHelpListener(OfflineInviteActivity offlineInviteActivity) {
        this.activity = offlineInviteActivity;
    }
}
