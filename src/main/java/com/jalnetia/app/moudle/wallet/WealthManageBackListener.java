/*
 * Title-bar left button handler that finishes WealthManageActivity and sets no result.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class WealthManageBackListener implements QTitleLayout.OnLeftClickListener {

    final WealthManageActivity activity;
    WealthManageBackListener(WealthManageActivity wealthManageActivity) {
        this.activity = wealthManageActivity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }


}
