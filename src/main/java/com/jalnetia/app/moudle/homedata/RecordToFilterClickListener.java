/*
 * Opens the filter screen when the record screen's right title button is pressed.
 */
package com.jalnetia.app.moudle.homedata;

import com.obratra.baselib.view.QTitleLayout;

final class RecordToFilterClickListener implements QTitleLayout.OnRightClickListener {
    final HomeInventoryRecordActivity activity;

    RecordToFilterClickListener(HomeInventoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // The record activity's own intent is retargeted and reused, so its extras reach the
        // filter screen; the new target stays on that intent afterwards.
        this.activity.getIntent().setClass(this.activity.context, HomeInventoryFilterActivity.class);
        HomeInventoryRecordActivity homeInventoryRecordActivity = this.activity;
        homeInventoryRecordActivity.startActivity(homeInventoryRecordActivity.getIntent());
    }
}
