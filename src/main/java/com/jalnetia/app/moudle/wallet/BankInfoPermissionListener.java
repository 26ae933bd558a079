/*
 * On click, asks through AppUtils for storage-write and camera permissions in one request with
 * code 0, and the outcome goes to the bank info screen's permission callback.
 */
package com.jalnetia.app.moudle.wallet;

import android.Manifest;
import android.view.View;

import app.util.AppUtils;

class BankInfoPermissionListener implements View.OnClickListener {
    final BankInfoActivity activity;

    BankInfoPermissionListener(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.requestPermissions(activity.context, activity.permissionCallback, 0,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
}
