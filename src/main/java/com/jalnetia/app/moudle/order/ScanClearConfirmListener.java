/*
 * Confirm button for an IosDialog opened from ConfirmShipClickListener. It calls submit on that
 * listener's activity first and dismisses the dialog only afterwards.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class ScanClearConfirmListener implements DialogInterface.OnClickListener {
    final ConfirmShipClickListener parent;
    final IosDialog dialog;

    @Override
    public final void onClick(
            DialogInterface dialogInterface,
            int i
    ) {
        parent.activity.submit();
        dialog.dismiss();
    }

    ScanClearConfirmListener(ConfirmShipClickListener parent, IosDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }
}
