package com.jalnetia.app.moudle.order;

import android.view.View;

/**
 * The title opens the list of superiors whose stock can be shown, when there is a choice.
 */
class StockDropdownClickListener implements View.OnClickListener {
    final MyStockActivity activity;

    StockDropdownClickListener(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.superiorList.size() > 1) {
            activity.popupWindow.showAsDropDown(view);
        }
    }
}
