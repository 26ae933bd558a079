/*
 * Opens a DatePopup at the bottom of the tapped view for WithdrawFilterActivity and binds the
 * chosen date to the start-time text through StartTimeBinder.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

import com.jalnetia.app.view.DatePopup;

import kotlin.jvm.internal.Intrinsics;

final class FilterClickListener implements View.OnClickListener {
    final WithdrawFilterActivity activity;

    @Override
    public final void onClick(View it) {
        DatePopup popup = new DatePopup(this.activity);
        // Throws if the clicked view is null, before the popup is shown.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        popup.showAtBottom(it);
        // The date listener is set after the popup is shown; StartTimeBinder reaches the activity
        // through this listener's activity field.
        popup.setDateListener(new StartTimeBinder(this));
    }

    FilterClickListener(WithdrawFilterActivity activity) {
        this.activity = activity;
    }
}
