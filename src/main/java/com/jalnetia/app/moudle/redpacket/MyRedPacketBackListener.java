/*
 * Finishes MyRedPacketActviity when the left action of its title bar is tapped.
 */
package com.jalnetia.app.moudle.redpacket;

import com.obratra.baselib.view.QTitleLayout;

final  class MyRedPacketBackListener implements QTitleLayout.OnLeftClickListener {
    final MyRedPacketActviity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    MyRedPacketBackListener(MyRedPacketActviity activity) {
        this.activity = activity;
    }
}
