/*
 * Title-bar left button handler that finishes WillArriveActivity and sets no result.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class WillArriveBackListener implements QTitleLayout.OnLeftClickListener {

    final WillArriveActivity activity;
    WillArriveBackListener(WillArriveActivity willArriveActivity) {
        this.activity = willArriveActivity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }


}
