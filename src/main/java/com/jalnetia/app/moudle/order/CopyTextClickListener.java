/*
 * Copies the activity's tv_value text to the clipboard, trimmed of surrounding whitespace, then
 * shows a short toast.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

class CopyTextClickListener implements View.OnClickListener {
    final StockBillDetailActivity activity;

    @Override
    public void onClick(View view) {
        // The text is read at click time, so later edits to it are what get copied.
        AppUtils.copyToClipboard(this.activity.tv_value.getText().toString().trim(), this.activity.context);
        AppUtils.showToast((Context)this.activity.context, "\u590d\u5236\u6210\u529f");
    }

    CopyTextClickListener(StockBillDetailActivity activity) {
        this.activity = activity;
    }
}
