/*
 * Click handler for ShareSaleActivity that records a tracking event and then opens
 * ConsumerRPMianActivity, using the activity's context for both.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.moudle.redpacket.ConsumerRPMianActivity;

final class ConsumerRPClickListener implements View.OnClickListener {
    final ShareSaleActivity activity;

    @Override
    public final void onClick(View view) {

        // The event is sent before navigation, so it is logged even if the new screen fails to
        // open.
        PageTracker.Companion.getInstance().trackEvent(activity.context, "1027010", new String[]{"1027"});
        IntentHelper.startActivity(activity.context, ConsumerRPMianActivity.class);
    }

    ConsumerRPClickListener(ShareSaleActivity activity) {
        this.activity = activity;
    }
}
