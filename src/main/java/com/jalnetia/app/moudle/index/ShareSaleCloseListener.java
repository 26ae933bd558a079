/*
 * Closes the ShareSaleActivity it was built with by calling finish on it when the bound view is
 * clicked.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

final class ShareSaleCloseListener implements View.OnClickListener {
    final ShareSaleActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    ShareSaleCloseListener(ShareSaleActivity activity) {
        this.activity = activity;
    }
}
