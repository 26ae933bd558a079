/*
 * Title-bar left-click listener that closes the product selection screen by finishing the activity
 * it was created with.
 */
package com.jalnetia.app.moudle.redpacket;

import com.obratra.baselib.view.QTitleLayout;

/**
 * 返回点击
 */

final class ConsumerRPProductBackListener implements QTitleLayout.OnLeftClickListener {

    final ConsumerRPProductActivity activity;

    @Override
    public final void onClick() {
        activity.finish();
    }

    ConsumerRPProductBackListener(ConsumerRPProductActivity activity) {
        this.activity = activity;
    }
}
