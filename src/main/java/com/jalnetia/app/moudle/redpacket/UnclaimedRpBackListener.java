/*
 * Closes UnclaimedRedPacketActivity when the left button of its QTitleLayout title bar is clicked.
 */
package com.jalnetia.app.moudle.redpacket;

import com.obratra.baselib.view.QTitleLayout;

final class UnclaimedRpBackListener implements QTitleLayout.OnLeftClickListener {
    final UnclaimedRedPacketActivity activity;

    @Override
    public final void onClick() {
        activity.finish();
    }

    UnclaimedRpBackListener(UnclaimedRedPacketActivity activity) {
        this.activity = activity;
    }
}
