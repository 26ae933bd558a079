/*
 * Left-button handler for the title bar of IntegralDetailActivity; pressing it finishes that
 * activity and returns to the previous screen.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

final class BackClickListener implements QTitleLayout.OnLeftClickListener {
    final IntegralDetailActivity activity;

    @Override
    public final void onClick() {
        activity.finish();
    }

    BackClickListener(IntegralDetailActivity activity) {
        this.activity = activity;
    }
}
