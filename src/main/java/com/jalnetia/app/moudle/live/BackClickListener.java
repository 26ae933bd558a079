/*
 * Closes the live broadcast detail screen by finishing the activity when the title bar's left
 * button is tapped.
 */
package com.jalnetia.app.moudle.live;

import com.obratra.baselib.view.QTitleLayout;

class BackClickListener implements QTitleLayout.OnLeftClickListener {
    final LiveBroadcastDetilActivity activity;

    BackClickListener(LiveBroadcastDetilActivity liveBroadcast) {
        activity = liveBroadcast;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
