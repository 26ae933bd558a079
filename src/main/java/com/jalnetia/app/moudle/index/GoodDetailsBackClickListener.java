/*
 * Closes the recommendation detail screen when the title bar's left button is tapped.
 */
package com.jalnetia.app.moudle.index;

import com.obratra.baselib.view.QTitleLayout;

final class GoodDetailsBackClickListener implements QTitleLayout.OnLeftClickListener {
    final GoodRecommendDetailsActivity activity;

    @Override
    public final void onClick() {
        // Finishing the activity is the whole response, so there is no confirmation and no state
        // is saved.
        this.activity.finish();
    }

    GoodDetailsBackClickListener(GoodRecommendDetailsActivity activity) {
        this.activity = activity;
    }
}
