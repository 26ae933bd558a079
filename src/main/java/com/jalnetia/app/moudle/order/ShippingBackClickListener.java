/*
 * Left title-bar button handler that closes ShippingActivity with finish, without asking first.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class ShippingBackClickListener implements QTitleLayout.OnLeftClickListener {
    private final ShippingActivity activity;

    ShippingBackClickListener(ShippingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick() {
        activity.finish();
    }
}
