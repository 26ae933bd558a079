/*
 * Shows a dialog that cannot be cancelled, explaining that only a bank account of the current
 * real-name-verified holder can be bound. Its single button closes the dialog through the shared
 * DismissOnClickListener.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import com.obratra.baselib.view.dialog.IosDialog;

final class CardHolderHintClickListener implements View.OnClickListener {
   final CompanyBankVerifiedAcitivity activity;

   @Override
   public final void onClick(View view) {
      IosDialog dialog = new IosDialog(this.activity.context);
      dialog.setCancelable(false);
      dialog.setTitle("持卡人说明");
      dialog.setContent("为了资金安全，只能绑定当前实名认证主体的银行账户信息");
      dialog.setSingleButton("知道了", DismissOnClickListener.INSTANCE);
      dialog.show();
   }

   CardHolderHintClickListener(CompanyBankVerifiedAcitivity activity) {
      this.activity = activity;
   }
}
