/*
 * Switches ShippingActivity to express shipping: clears isOwnShip, checks the express box,
 * unchecks own-ship and shows the express container. ShippingTabListener sets all three the
 * opposite way.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.obratra.baselib.view.ViewVisibilityUtils;

class ShippingTabCheckListener implements View.OnClickListener {
    private final ShippingActivity activity;

    ShippingTabCheckListener(ShippingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.isOwnShip = false;
        activity.expressCheck.setChecked(true);
        activity.ownCheck.setChecked(false);
        ViewVisibilityUtils.show(activity.expressContainer);
    }
}
