/*
 * Click handler that starts BlendUpgradeActivity. It uses the host PersonalFragment only to reach
 * that fragment's fatherActivity.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

final class BlendUpgradeClickListener implements View.OnClickListener {
    final PersonalFragment host;

    BlendUpgradeClickListener(PersonalFragment host) {
        this.host = host;
    }

    /**
     * Opens the agent-level upgrade screen.
     */
    @Override
    public final void onClick(View it) {
        IntentHelper.startActivity(host.fatherActivity, BlendUpgradeActivity.class);
    }
}
