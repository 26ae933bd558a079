/*
 * Confirm button of a dialog on NewUserInfoActivity. It closes the dialog, then opens
 * VerifyCodeActivity with a map holding the current user's cellphone under "cellphone" and the
 * value "bindwx" under the key "bindwx".
 */
package com.jalnetia.app.moudle.personal;

import android.content.DialogInterface;

import com.jalnetia.app.activity.VerifyCodeActivity;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.dialog.IosDialog;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;
import app.util.IntentHelper;

final class BindWxConfirmListener implements DialogInterface.OnClickListener {
   final NewUserInfoActivity activity;
   final IosDialog dialog;

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      // The IosDialog captured at construction is dismissed; the DialogInterface argument is not
      // used.
      this.dialog.dismiss();
      Map params = (Map)(new HashMap());
      User user = AppUtils.getCurrentUser();
      String cellphone = user.getCellphone();
      params.put("cellphone", cellphone);
      params.put("bindwx", "bindwx");
      IntentHelper.startActivityFromContextWithMap(this.activity.context, params, VerifyCodeActivity.class);
   }

   BindWxConfirmListener(NewUserInfoActivity activity, IosDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
}
