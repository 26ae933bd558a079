/*
 * Copies the bill screen's order id text to the clipboard, trimmed, and confirms with a toast.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

class BillCopyClickListener implements View.OnClickListener{
    final BillofOrderActivity activity;

    BillCopyClickListener(BillofOrderActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trimming drops surrounding whitespace, so only the visible id is copied.
        AppUtils.copyToClipboard(activity.orderIdView.getText().toString().trim(), activity.context);
        AppUtils.showToast((Context) activity.context, "复制成功");
    }

}
