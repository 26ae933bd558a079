/*
 * Click handler that opens SelectProductActivity from the PublishActivity context, without passing
 * any extras.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;

import app.util.IntentHelper;

class OpenProductClickListener implements View.OnClickListener {
    final PublishActivity activity;

    OpenProductClickListener(PublishActivity publishActivity) {
        this.activity = publishActivity;
    }

    @Override
    public void onClick(View view) {
        IntentHelper.startActivity(this.activity.context, SelectProductActivity.class);
    }
}
