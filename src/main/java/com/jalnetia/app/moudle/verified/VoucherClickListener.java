/*
 * Voucher-button handler on the bank-verification screen that logs a tracking event and then
 * starts the bank-card check.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.view.View;

import app.util.PageTracker;
import kotlin.jvm.internal.Intrinsics;

final class VoucherClickListener implements View.OnClickListener {
    final BankVerifiedActivity activity;

    @Override
    public final void onClick(View it) {
        PageTracker companion = PageTracker.Companion.getInstance();
        Activity activity = this.activity.context;
        Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        // The event is logged before the check below, so every tap is tracked, including taps
        // where the check is skipped.
        companion.trackEvent(activity, "1032_17005", new String[]{"1032_17"});
        // invokeCheckBankCard runs only when getSubmitParams returns a non-null value; otherwise
        // the tap ends after tracking.
        if (BankVerifiedActivity.getSubmitParams(this.activity) != null) {
            BankVerifiedActivity.invokeCheckBankCard(this.activity);
        }
    }

    VoucherClickListener(BankVerifiedActivity activity) {
        this.activity = activity;
    }
}
