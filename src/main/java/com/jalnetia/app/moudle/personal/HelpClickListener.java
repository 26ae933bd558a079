/*
 * Handles the right-side title click in PersonalDataActivity by recording a tracking event and
 * then opening HelpMainActivity.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.moudle.help.HelpMainActivity;
import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;
import app.util.PageTracker;

final class HelpClickListener implements QTitleLayout.OnRightClickListener {
    final PersonalDataActivity activity;

    @Override
    public final void onClick() {
        // The event is recorded against the activity before navigation starts.
        PageTracker.Companion.getInstance().trackEvent(this.activity, "1032_04004", new String[]{"1032_04"});
        IntentHelper.startActivity(this.activity.context, HelpMainActivity.class);
    }

    HelpClickListener(PersonalDataActivity activity) {
        this.activity = activity;
    }
}
