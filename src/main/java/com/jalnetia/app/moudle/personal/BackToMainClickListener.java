/*
 * Returns to MainActivity when the title bar's left button is clicked on
 * UpgradePaySuccessActivity. It starts MainActivity through IntentHelper.startActivityClearTop
 * with the activity's context.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.activity.MainActivity;
import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

class BackToMainClickListener implements QTitleLayout.OnLeftClickListener {
    final UpgradePaySuccessActivity activity;

    @Override
    public void onClick() {
        IntentHelper.startActivityClearTop(this.activity.context, MainActivity.class);
    }

    BackToMainClickListener(UpgradePaySuccessActivity upgradePaySuccessActivity) {
        this.activity = upgradePaySuccessActivity;
    }
}
