/*
 * Click handler that opens ConsumerRPMianActivity from the hosting fragment's fatherActivity,
 * passing no extras and checking no precondition first.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.moudle.redpacket.ConsumerRPMianActivity;

import app.util.IntentHelper;

final class RedPacketClickListener implements View.OnClickListener {

    final PersonalFragment host;

    RedPacketClickListener(PersonalFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        IntentHelper.startActivity(host.fatherActivity, ConsumerRPMianActivity.class);
    }
}
