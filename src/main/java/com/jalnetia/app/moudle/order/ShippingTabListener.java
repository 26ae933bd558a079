/*
 * Switches ShippingActivity to own shipping: sets isOwnShip, checks own-ship, unchecks express and
 * hides the express container. ShippingTabCheckListener sets all three the opposite way.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.obratra.baselib.view.ViewVisibilityUtils;

class ShippingTabListener implements View.OnClickListener {
    private final ShippingActivity activity;

    ShippingTabListener(ShippingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.isOwnShip = true;
        activity.expressCheck.setChecked(false);
        activity.ownCheck.setChecked(true);
        ViewVisibilityUtils.hide(activity.expressContainer);
    }
}
