/*
 * Opens SelectProductActivity from the filter screen when the product row is tapped.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;

import app.util.IntentHelper;

final class StartSelectProductListener implements View.OnClickListener {
    final DocumentFilterActivity activity;

    StartSelectProductListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        IntentHelper.startActivity(activity.context, SelectProductActivity.class);
    }
}
