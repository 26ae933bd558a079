/*
 * Dismisses the IosDialog it captured at construction when a dialog button is clicked. It does
 * this whatever button index arrives, and it does not use the DialogInterface passed to onClick.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class DialogDismissListener3 implements DialogInterface.OnClickListener {
    final ConvertToVirtualStockCallback owner;

    final IosDialog dialog;

    DialogDismissListener3(ConvertToVirtualStockCallback owner,  IosDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
