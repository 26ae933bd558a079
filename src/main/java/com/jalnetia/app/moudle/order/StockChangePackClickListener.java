/*
 * Click handler that passes the tap straight to the activity's submitChange, with no checks of its
 * own.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

class StockChangePackClickListener implements View.OnClickListener {
    final StockChangePackActivity activity;

    @Override
    public void onClick(View v) {
        this.activity.submitChange();
    }

    StockChangePackClickListener(StockChangePackActivity stockChangePackActivity) {
        this.activity = stockChangePackActivity;
    }
}
