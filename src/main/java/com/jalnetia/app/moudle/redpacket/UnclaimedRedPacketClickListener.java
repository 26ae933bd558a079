/*
 * Handles the main button of the unclaimed red packet dialog. With several red packets it opens
 * the unclaimed list screen, records a tracking event and closes the dialog; with one it starts
 * the dialog's countdown for that packet.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import com.jalnetia.app.model.redpacket.UnclaimedRp;
import app.util.IntentHelper;
import app.util.PageTracker;

final class UnclaimedRedPacketClickListener implements View.OnClickListener {

    final UnclaimedRpDialog dialog;

    @Override
    public final void onClick(View view) {
        // Only the multiple case dismisses the dialog here; in the single case the dialog stays
        // open for the countdown.
        if (dialog.isMultiple()) {
            IntentHelper.startActivity(dialog.getHostActivity(), UnclaimedRedPacketActivity.class);
            PageTracker.Companion.getInstance().track(dialog.getHostActivity(), "1022019", new String[]{"1022"});
            dialog.dismiss();
            return;
        }
        UnclaimedRpDialog unclaimedRpDialog = dialog;
        UnclaimedRp.RedPacket redPacket = dialog.getRedPacket();
        // A missing red packet passes null as the id instead of failing here.
        unclaimedRpDialog.startCountdown(redPacket != null ? Long.valueOf(redPacket.getId()) : null);
    }

    UnclaimedRedPacketClickListener(UnclaimedRpDialog dialog) {
        this.dialog = dialog;
    }
}
