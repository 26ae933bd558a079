/*
 * Click handler that selects tab 0 through ShareSaleActivity's static selectTab, passing the
 * activity it was constructed with.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

final class ShareSaleModeZeroListener implements View.OnClickListener {
    final ShareSaleActivity activity;

    @Override
    public final void onClick(View it) {
        ShareSaleActivity.selectTab(this.activity, 0);
    }

    ShareSaleModeZeroListener(ShareSaleActivity activity) {
        this.activity = activity;
    }

}
