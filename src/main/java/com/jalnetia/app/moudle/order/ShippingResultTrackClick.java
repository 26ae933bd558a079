/*
 * Click handler that logs analytics event 1010001 and then closes the shipping result screen.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import app.util.PageTracker;

final class ShippingResultTrackClick implements View.OnClickListener {
    final ShippingResultActivity activity;

    @Override
    public final void onClick(View view) {
        PageTracker instance = PageTracker.Companion.getInstance();
        Activity activity = this.activity.context;
        // The context null check throws before tracking, and tracking runs before finish, while
        // the activity is still open.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        instance.trackEvent(activity, "1010001", new String[0]);
        this.activity.finish();
    }

    ShippingResultTrackClick(ShippingResultActivity shippingResultActivity) {
        this.activity = shippingResultActivity;
    }
}
