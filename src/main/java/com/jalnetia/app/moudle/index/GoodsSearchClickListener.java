/*
 * Click handler for ShareSaleActivity that logs a tracking event and opens GoodsSearchActiviy with
 * the int 1 and a page-type string chosen from the current tab.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.moudle.good.GoodsSearchActiviy;

final class GoodsSearchClickListener implements View.OnClickListener {
    final ShareSaleActivity activity;

    @Override
    public final void onClick(View view) {
        String pageType;
        PageTracker.Companion.getInstance().trackEvent(activity.context, "1027007", new String[]{"1027"});
        // Tab index 1 sends "INVENTOTY_PAGE" (spelled as is); every other tab sends "OTHER_PAGE".
        if (activity.getCurrentTab() == 1) {
            pageType = "INVENTOTY_PAGE";
        } else {
            pageType = "OTHER_PAGE";
        }
        IntentHelper.startActivityWithIntAndType(activity.context,1, pageType, GoodsSearchActiviy.class);
    }

    GoodsSearchClickListener(ShareSaleActivity activity) {
        this.activity = activity;
    }
}
