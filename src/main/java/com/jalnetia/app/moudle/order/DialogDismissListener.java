/*
 * Dismisses an IosDialog when a dialog button is clicked. The dialog is read from a shared Kotlin
 * reference holder at click time, not at construction.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
    /**
     * By the time any button is clicked, element must hold an IosDialog, because onClick casts it
     * and dismisses it.
     */
    final kotlin.jvm.internal.Ref.ObjectRef dialogHolder;

    DialogDismissListener(kotlin.jvm.internal.Ref.ObjectRef holder){
        dialogHolder=holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((IosDialog) this.dialogHolder.element).dismiss();
    }
}
