/*
 * Opens a date popup anchored at the bottom of the tapped end-time field of the withdrawal filter.
 * The chosen date string is written back to that field by EndTimeSelectCallback.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

import com.jalnetia.app.view.DatePopup;
import kotlin.jvm.internal.Intrinsics;

final class EndTimeClickListener implements View.OnClickListener {
    final WithdrawFilterActivity activity;

    @Override
    public final void onClick(View it) {
        DatePopup datePopup = new DatePopup(this.activity);
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        datePopup.showAtBottom(it);
        datePopup.setDateListener(new EndTimeSelectCallback(this));
    }

    EndTimeClickListener(WithdrawFilterActivity withdrawFilterActivity) {
        this.activity = withdrawFilterActivity;
    }
}
