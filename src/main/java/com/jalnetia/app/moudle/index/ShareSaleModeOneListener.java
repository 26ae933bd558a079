/*
 * Click handler that selects tab 1 through ShareSaleActivity's static selectTab, passing the
 * activity it was constructed with.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

final class ShareSaleModeOneListener implements View.OnClickListener {
    final ShareSaleActivity activity;

    @Override
    public final void onClick(View it) {
        ShareSaleActivity.selectTab(this.activity, 1);
    }

    ShareSaleModeOneListener(ShareSaleActivity activity) {
        this.activity = activity;
    }

}
