/*
 * Tap handler that opens IntegralDetailActivity from the owning IntegralActivity's context and
 * passes no extra data.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

final class IntegralDetailClickListener implements View.OnClickListener {
    final IntegralActivity integralActivity;

    IntegralDetailClickListener(IntegralActivity activity) {
        this.integralActivity = activity;
    }

    @Override
    public final void onClick(View it) {
        IntentHelper.startActivity(integralActivity.context, IntegralDetailActivity.class);
    }
}
