/*
 * Title bar left-button handler that closes FoundListActivity by calling finish on it.
 */
package com.jalnetia.app.moudle.found;

import com.obratra.baselib.view.QTitleLayout;

class FoundListBackListener implements QTitleLayout.OnLeftClickListener {
    final FoundListActivity activity;

    FoundListBackListener(FoundListActivity foundListActivity) {
        this.activity = foundListActivity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
