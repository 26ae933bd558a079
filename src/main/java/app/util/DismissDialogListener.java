/*
 * Dialog button listener that dismisses whichever dialog fired the click.
 */
package app.util;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
