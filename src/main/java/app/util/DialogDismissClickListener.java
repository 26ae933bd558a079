/*
 * View click listener that only dismisses the dialog given at construction, for example from a
 * close button.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    DialogDismissClickListener(Dialog dialogToDismiss) {
        dialog = dialogToDismiss;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
