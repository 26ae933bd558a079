/*
 * Finishes the goods search activity when the left side of its title layout is clicked.
 */
package com.jalnetia.app.moudle.good;

import com.obratra.baselib.view.QTitleLayout;

final class BackClickListener implements QTitleLayout.OnLeftClickListener {
    final GoodsSearchActiviy activity;

    @Override
    public final void onClick() {
        activity.finish();
    }

    BackClickListener(GoodsSearchActiviy activity) {
        this.activity = activity;
    }
}
