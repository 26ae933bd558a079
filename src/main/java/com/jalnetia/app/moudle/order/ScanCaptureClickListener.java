package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.moudle.zxing.view.CaptureActivity;

import app.util.IntentHelper;

/**
 * Opens CaptureActivity to scan a product's serial code; the code comes back as an EventBusScanning.
 */
final class ScanCaptureClickListener implements View.OnClickListener {
    final ScanShipmentActivity activity;

    ScanCaptureClickListener(ScanShipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityFromContextWithString(activity.context, "code", CaptureActivity.class);
    }
}
