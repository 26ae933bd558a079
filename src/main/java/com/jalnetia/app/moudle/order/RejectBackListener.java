/*
 * Title-bar left-button listener that closes the held RejectActivity with finish() on click.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class RejectBackListener implements QTitleLayout.OnLeftClickListener {
    final RejectActivity activity;

    RejectBackListener(RejectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
