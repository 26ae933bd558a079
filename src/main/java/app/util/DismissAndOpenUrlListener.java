package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class DismissAndOpenUrlListener implements View.OnClickListener {
    final Dialog dialog;
    final Activity activity;
    final String url;

    DismissAndOpenUrlListener(Dialog dialog1, Activity activity, String url1) {
        dialog = dialog1;
        this.activity = activity;
        url = url1;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first, then the stored string is handed to dialPhone.
        dialog.dismiss();
        IntentHelper.dialPhone(activity, url);
    }

}
