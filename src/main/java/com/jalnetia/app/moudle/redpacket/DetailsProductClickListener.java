/*
 * Opens ConsumerRPProductActivity for the red packet being shown, passing the activity's rpId as a
 * long extra through IntentHelper.startActivityWithLong.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import app.util.IntentHelper;

final  class DetailsProductClickListener implements View.OnClickListener {
    final DetailsConsumerRPAcitivity activity;

    @Override
    public final void onClick(View it) {
        DetailsConsumerRPAcitivity detailsActivity = this.activity;
        IntentHelper.startActivityWithLong(detailsActivity, detailsActivity.getRpId(), ConsumerRPProductActivity.class);
    }

    DetailsProductClickListener(DetailsConsumerRPAcitivity activity) {
        this.activity = activity;
    }
}
