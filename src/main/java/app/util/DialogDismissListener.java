/*
 * Dismisses the stored IosDialog on a button press, ignoring the DialogInterface and button index
 * passed to onClick.
 */
package app.util;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    final IosDialog dialog;

    DialogDismissListener(IosDialog iosDialog) {
        dialog = iosDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }

}
