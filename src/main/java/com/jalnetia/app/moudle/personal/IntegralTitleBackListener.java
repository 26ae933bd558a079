/*
 * Closes the IntegralActivity it was built with when the title bar's left button is clicked.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

/**
 * Title back button of the points screen.
 */
final class IntegralTitleBackListener implements QTitleLayout.OnLeftClickListener {
    final IntegralActivity activity;

    IntegralTitleBackListener(IntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
