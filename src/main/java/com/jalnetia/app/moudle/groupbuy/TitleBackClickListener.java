/*
 * Closes GroupBuyOrderDetailsActivity by calling finish when the left button of its title bar is
 * clicked.
 */
package com.jalnetia.app.moudle.groupbuy;

import com.obratra.baselib.view.QTitleLayout;

final class TitleBackClickListener implements QTitleLayout.OnLeftClickListener {
    final GroupBuyOrderDetailsActivity activity;

    TitleBackClickListener(GroupBuyOrderDetailsActivity groupBuyOrderDetailsActivity) {
        this.activity = groupBuyOrderDetailsActivity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
