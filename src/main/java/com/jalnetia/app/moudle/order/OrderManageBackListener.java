/*
 * Closes the order management screen when the title bar's left button is tapped, by finishing the
 * OrderManageActivity it was built with.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class OrderManageBackListener implements QTitleLayout.OnLeftClickListener {
    final OrderManageActivity activity;

    public void onClick() {
        this.activity.finish();
    }

    OrderManageBackListener(OrderManageActivity orderManageActivity) {
        this.activity = orderManageActivity;
    }
}
