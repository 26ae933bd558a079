/*
 * Positive-button handler for the dialog that PermissionResultAction builds. It dismisses the
 * dialog and clears isShow so the dialog can be shown again later. It then requests the
 * permissions again when the flag it received is true, or opens the app settings screen otherwise.
 */
package com.jalnetia.app.activity;

import android.content.Context;
import android.content.DialogInterface;

import app.util.AppUtils;

class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    final PermissionResultAction resultAction;
    final Boolean granted;

    /**
     * The flag is the answer from shouldShowRequestPermissionRationale that PermissionResultAction
     * received.
     */
    PermissionDialogClickListener(PermissionResultAction permissionResultAction, Boolean grantedValue) {
        resultAction = permissionResultAction;
        granted = grantedValue;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        resultAction.callback.activity.alertDialog.dismiss();
        resultAction.callback.activity.isShow = false;
        if(granted) {
            resultAction.callback.activity.requestPermission();
        } else {
            AppUtils.openAppSettings((Context) resultAction.callback.activity.context);
        }
    }
}
