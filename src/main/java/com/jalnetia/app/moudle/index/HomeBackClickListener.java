/*
 * Closes the profit-or-index home screen when the title bar's left button is tapped by the user.
 */
package com.jalnetia.app.moudle.index;

import com.obratra.baselib.view.QTitleLayout;

final class HomeBackClickListener implements QTitleLayout.OnLeftClickListener {
    final HomeProfitOrIndexActivity activity;

    HomeBackClickListener(HomeProfitOrIndexActivity homeProfitOrIndexActivity) {
        this.activity = homeProfitOrIndexActivity;
    }

    @Override
    public final void onClick() {
        // The activity is finished directly, with no result set for a caller.
        this.activity.finish();
    }
}
