package com.jalnetia.app.moudle.gift;

import com.obratra.baselib.view.QTitleLayout;

/**
 * Closes the gift-package commodity screen from its title bar.
 */
final class WstBackClickListener implements QTitleLayout.OnLeftClickListener {

    final WstCommoditActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    WstBackClickListener(WstCommoditActivity activity) {
        this.activity = activity;
    }
}
