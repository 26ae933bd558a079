/*
 * Dismisses an IosDialog read from a Kotlin ObjectRef at click time. Because of this, the listener
 * can be built before the dialog is assigned into the holder.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;
import kotlin.jvm.internal.Ref.ObjectRef;

final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Its element must hold an IosDialog by the first click, or the cast fails.
     */
    final ObjectRef dialogHolder;

    DialogDismissClickListener(ObjectRef dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((IosDialog) this.dialogHolder.element).dismiss();
    }
}
