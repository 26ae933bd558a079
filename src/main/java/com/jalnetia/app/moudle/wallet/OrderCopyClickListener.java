/*
 * Copies the trimmed text of the bill screen's bookIdView to the clipboard and shows the same
 * confirmation toast as the order id copy.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

class OrderCopyClickListener implements View.OnClickListener{
    final BillofOrderActivity activity;

    OrderCopyClickListener(BillofOrderActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.copyToClipboard(activity.bookIdView.getText().toString().trim(), activity.context);
        AppUtils.showToast((Context) activity.context, "复制成功");
    }

}
