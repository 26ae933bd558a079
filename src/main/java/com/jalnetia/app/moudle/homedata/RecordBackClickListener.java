/*
 * Closes the record activity when the title bar's left button is pressed, so the screen that
 * started it shows again.
 */
package com.jalnetia.app.moudle.homedata;

import com.obratra.baselib.view.QTitleLayout;

final class RecordBackClickListener implements QTitleLayout.OnLeftClickListener {
    final HomeInventoryRecordActivity activity;

    RecordBackClickListener(HomeInventoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
