package com.jalnetia.app.moudle.wallet;

import android.content.DialogInterface;

/**
 * Stateless, so the single INSTANCE is shared by every dialog that only needs to close.
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }



}
