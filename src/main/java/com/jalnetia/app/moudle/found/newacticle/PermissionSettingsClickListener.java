/*
 * Handles the button of the permission-refused dialog. It dismisses the activity's dialog, then
 * opens the app's system settings page through AppUtils.openAppSettings.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import app.util.AppUtils;

final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    final PermissionDeniedCallback parent;

    PermissionSettingsClickListener(PermissionDeniedCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The activity is reached through the holder of PermissionDeniedCallback.
        Dialog dialog = FindArticleShareActivity.getLoadingDialog(parent.holder.activity);
        if (dialog != null) {
            dialog.dismiss();
        }

        // The dialog is dismissed first, so it is gone when the user comes back from settings.
        AppUtils.openAppSettings((Context)parent.holder.activity.context);
    }
}
