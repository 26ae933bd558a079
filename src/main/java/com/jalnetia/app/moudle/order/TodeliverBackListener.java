/*
 * Title-bar left-button listener that closes the held TodeliverActivity by calling finish() on
 * click.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class TodeliverBackListener implements QTitleLayout.OnLeftClickListener {
    @Override
    public final void onClick() {
        activity.finish();
    }

    TodeliverBackListener(TodeliverActivity activity) {
        this.activity = activity;
    }

    final TodeliverActivity activity;
}
