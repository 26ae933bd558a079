/*
 * Closes ExchangeDeleveryActivity when the left button of a QTitleLayout title bar is clicked, by
 * calling finish on it.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class ExchangeBackClickListener implements QTitleLayout.OnLeftClickListener {

    ExchangeBackClickListener(ExchangeDeleveryActivity activity) {
        this.activity = activity;
    }

    final ExchangeDeleveryActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
