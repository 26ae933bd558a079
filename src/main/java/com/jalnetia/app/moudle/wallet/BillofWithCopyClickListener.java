/*
 * Copies the order number shown on the screen to the clipboard and confirms with a toast.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

class BillofWithCopyClickListener implements View.OnClickListener {

    final BillofWithActivity activity;
    BillofWithCopyClickListener(BillofWithActivity billofWithActivity) {
        this.activity = billofWithActivity;
    }

    @Override
    public void onClick(View v) {
        // Surrounding whitespace is trimmed before copying. The success toast appears on every
        // tap, whatever the copy did.
        AppUtils.copyToClipboard(activity.orderNumberView.getText().toString().trim(),activity.context);
        AppUtils.showToast((Context) activity.context, "复制成功");
    }


}
