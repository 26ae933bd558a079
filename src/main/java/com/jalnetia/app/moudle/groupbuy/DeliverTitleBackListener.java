/*
 * Wires the title bar's left-icon click to finish, so tapping it closes
 * GroupBuyOrderDeliverActivity without any further step.
 */
package com.jalnetia.app.moudle.groupbuy;

import com.obratra.baselib.view.QTitleLayout;

final class DeliverTitleBackListener implements QTitleLayout.OnLeftClickListener {
    final GroupBuyOrderDeliverActivity activity;


    public final void onClick() {
        this.activity.finish();
    }

    DeliverTitleBackListener(GroupBuyOrderDeliverActivity groupBuyOrderDeliverActivity) {
        this.activity = groupBuyOrderDeliverActivity;
    }
}
