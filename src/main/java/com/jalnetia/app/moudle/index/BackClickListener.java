/*
 * Closes the data statistics screen when the title bar's left button is tapped, by calling finish
 * on the activity it holds.
 */
package com.jalnetia.app.moudle.index;

import com.obratra.baselib.view.QTitleLayout;

final class BackClickListener implements QTitleLayout.OnLeftClickListener {
    final DataStatisticsActivity activity;

    @Override
    public final void onClick() {
        activity.finish();
    }

    BackClickListener(DataStatisticsActivity activity) {
        this.activity = activity;
    }
}
