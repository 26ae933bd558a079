/*
 * Dialog button handler whose onClick body is empty; it only keeps a reference to the fragment it
 * was created for.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

class EmptyDialogListener2 implements DialogInterface.OnClickListener {
   final UnitedStockFragment holder;

   EmptyDialogListener2(UnitedStockFragment holder) {
      this.holder = holder;
   }

   @Override
   public void onClick(DialogInterface dialogInterface, int which) {
   }
}
