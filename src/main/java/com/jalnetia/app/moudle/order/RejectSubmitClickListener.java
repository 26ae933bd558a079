/*
 * On a click, opens SubmitAuditingActivity with the activity's orderDetail passed as an object
 * extra. The detail is read at click time, not when the listener is built.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;

class RejectSubmitClickListener implements View.OnClickListener {
    final RejectActivity activity;

    @Override
    public void onClick(View it) {
        RejectActivity activity = this.activity;
        IntentHelper.startActivityWithObject(activity.context, activity.orderDetail, SubmitAuditingActivity.class);
    }

    RejectSubmitClickListener(RejectActivity activity) {
        this.activity = activity;
    }
}
