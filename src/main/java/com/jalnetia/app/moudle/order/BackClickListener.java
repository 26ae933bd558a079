/*
 * Click handler that finishes the stock activity it was built with, so tapping the bound view
 * closes that screen.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MyStockActivity activity;

    BackClickListener(MyStockActivity myStockActivity) {
        activity = myStockActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
