/*
 * Records a tracking event for the host activity and then dismisses the unclaimed red packet
 * dialog when its dismiss view is clicked.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import app.util.PageTracker;

final class ShareDismissClickListener implements View.OnClickListener {

    final UnclaimedRpDialog dialog;

    @Override
    public final void onClick(View view) {
        PageTracker.Companion.getInstance().track(dialog.getHostActivity(), "1022018", new String[]{"1022"});
        dialog.dismiss();
    }

    ShareDismissClickListener(UnclaimedRpDialog dialog) {
        this.dialog = dialog;
    }
}
