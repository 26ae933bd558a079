/*
 * Runs when the positive button is pressed: closes the dialog, then either requests the same
 * permissions again with the original activity, handler and request code, so a later grant still
 * posts the same message, or opens the app's settings page. The original values are reached
 * through owner.owner, the PermissionAction.
 */
package app.util;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.MessageDialog;

class PermissionRetryListener implements DialogInterface.OnClickListener {
    final MessageDialog dialog;
    final Boolean granted;
    final PermissionDenialAction owner;

    PermissionRetryListener(PermissionDenialAction owner, MessageDialog dialog, Boolean granted) {
        this.owner = owner;
        this.dialog = dialog;
        this.granted = granted;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
        if (granted) {
            AppUtils.requestPermissions(owner.owner.activity, owner.owner.handler, owner.owner.requestCode, owner.owner.permissionNames);
        } else {
            AppUtils.openAppSettings(owner.owner.activity);
        }
    }
}
