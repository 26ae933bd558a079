/*
 * Title-bar left button handler that closes the ChangeLowerStockActivity it was constructed with,
 * without asking for confirmation or saving any state.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class ChangeLowerStockBackClick implements QTitleLayout.OnLeftClickListener {
    final ChangeLowerStockActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    ChangeLowerStockBackClick(ChangeLowerStockActivity changeLowerStockActivity) {
        this.activity = changeLowerStockActivity;
    }
}
