/*
 * Click handler for the red-packet entry. Each click starts MyRedPacketActviity from the
 * fragment's fatherActivity, read at click time rather than stored at construction.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.moudle.redpacket.MyRedPacketActviity;

import app.util.IntentHelper;

final class RedPackageListClickListener implements View.OnClickListener {
    final PersonalFragment host;

    RedPackageListClickListener(PersonalFragment host) {
        this.host = host;
    }

    /**
     * Opens my red packets.
     */
    @Override
    public final void onClick(View it) {
        IntentHelper.startActivity(host.fatherActivity, MyRedPacketActviity.class);
    }
}
