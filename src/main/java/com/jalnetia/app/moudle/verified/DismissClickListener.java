/*
 * Dialog button handler that only dismisses the dialog that was clicked, whichever button was
 * pressed.
 */
package com.jalnetia.app.moudle.verified;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance can serve any number of dialogs.
     */
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
