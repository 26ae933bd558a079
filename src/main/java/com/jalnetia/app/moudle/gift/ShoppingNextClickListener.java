/*
 * Next-button handler for the shopping cart that only asks the cart's adapter to log the entered
 * quantities.
 */
package com.jalnetia.app.moudle.gift;

import android.view.View;

final class ShoppingNextClickListener implements View.OnClickListener {

    final WstShoppingCartActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.getAdapter().logQuantities();
    }

    ShoppingNextClickListener(WstShoppingCartActivity activity) {
        this.activity = activity;
    }
}
