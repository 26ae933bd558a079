/*
 * Reacts to a tap on a bank card row in the selection list. After the base callback runs, a card
 * whose getKycable() is true opens a two-button confirmation dialog. Cancel goes to
 * CancelDialogListener, and confirm goes to BankBindConfirmListener, which binds the card. Any
 * other card gets no dialog.
 */
package com.jalnetia.app.moudle.verified;

import com.jalnetia.app.model.verified.BankData;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import com.obratra.baselib.view.dialog.IosDialog;

public final class BankSelectItemClickListener extends ItemClickCallback<BankData> {
   final BankSelectActivity activity;

   BankSelectItemClickListener(BankSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(BankData item, int position, int type) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
      // The base callback runs first on every tap, including taps on cards that cannot be bound.
      super.onItemClick(item, position, type);
      if(item.getKycable()) {
         // The dialog is kept in a holder so the button listeners can dismiss it.
         kotlin.jvm.internal.Ref.ObjectRef dialogRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
         dialogRef.element = new IosDialog(this.activity.context);
         ((IosDialog)dialogRef.element).setTitle("温馨提示");
         ((IosDialog)dialogRef.element).setMessage("你确定绑定这张银行卡");
         ((IosDialog)dialogRef.element).setButtons("取消", new CancelDialogListener(dialogRef), "确定", new BankBindConfirmListener(this, dialogRef, item));
         ((IosDialog)dialogRef.element).show();
      }

   }
}
