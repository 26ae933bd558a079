/*
 * On click, closes the dialog and then asks IntentHelper to dial the stored number. The field
 * named url holds the phoneNumber constructor argument.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class DismissAndOpenUrlListener implements View.OnClickListener {
    final Dialog dialog;
    final Activity activity;
    final String url;

    DismissAndOpenUrlListener(Dialog dialogToDismiss, Activity activity, String phoneNumber) {
        dialog = dialogToDismiss;
        this.activity = activity;
        url = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        IntentHelper.dialPhone(activity, url);
    }

}
