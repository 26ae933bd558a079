package com.jalnetia.app.moudle.verified;

import com.jalnetia.app.model.verified.BankData;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import com.obratra.baselib.view.dialog.IosDialog;

/**
 * Row click handler for the bank list.
 */
public final class BankSelectItemClickListener extends ItemClickCallback<BankData> {
   final BankSelectActivity activity;

   BankSelectItemClickListener(BankSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(BankData item, int position, int type) {
      h.c.b.i_2.b(item, "item");
      super.onItemClick(item, position, type);
      if(item.getKycable()) {
         // The dialog is kept in a holder so the button listeners can dismiss it.
         h.c.b.s dialogRef = new h.c.b.s<>();
         dialogRef.a = new IosDialog(this.activity.context);
         ((IosDialog)dialogRef.a).setTitle("温馨提示");
         ((IosDialog)dialogRef.a).setMessage("你确定绑定这张银行卡");
         ((IosDialog)dialogRef.a).setButtons("取消", new CancelDialogListener(dialogRef), "确定", new BankBindConfirmListener(this, dialogRef, item));
         ((IosDialog)dialogRef.a).show();
      }

   }
}
