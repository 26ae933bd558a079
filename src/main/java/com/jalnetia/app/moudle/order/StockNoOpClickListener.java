/*
 * Click listener tied to a StockActivity whose onClick does nothing, so clicks have no effect.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

class StockNoOpClickListener implements View.OnClickListener {
    StockNoOpClickListener(StockActivity activity) {
        this.activity = activity;
    }

    final StockActivity activity;

    @Override
    public void onClick(View view) {

    }
}
