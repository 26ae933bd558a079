/*
 * Closes the red packet details screen when the title bar's left action is tapped, by finishing
 * the activity it was built with.
 */
package com.jalnetia.app.moudle.redpacket;

import com.obratra.baselib.view.QTitleLayout;

final  class DetailsBackClickListener implements QTitleLayout.OnLeftClickListener {
    final DetailsConsumerRPAcitivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    DetailsBackClickListener(DetailsConsumerRPAcitivity activity) {
        this.activity = activity;
    }
}
