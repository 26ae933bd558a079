/*
 * Dialog button handler that dismisses the IosDialog held in the element field of a Kotlin
 * ObjectRef. The ref is read only at click time, so it must hold the dialog by then.
 */
package com.jalnetia.app.moudle.verified;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class CancelDialogListener implements DialogInterface.OnClickListener {
   final kotlin.jvm.internal.Ref.ObjectRef holder;

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      ((IosDialog)this.holder.element).dismiss();
   }

   CancelDialogListener(kotlin.jvm.internal.Ref.ObjectRef holder) {
      this.holder = holder;
   }
}
