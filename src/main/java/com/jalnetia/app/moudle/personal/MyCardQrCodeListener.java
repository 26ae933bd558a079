/*
 * Click handler on MyCardInfoActivity that opens MyQrCodeActivity, using the activity's context
 * field as the starting context.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

final class MyCardQrCodeListener implements View.OnClickListener {
   final MyCardInfoActivity activity;

   @Override
   public final void onClick(View it) {
      IntentHelper.startActivity(this.activity.context, MyQrCodeActivity.class);
   }

   MyCardQrCodeListener(MyCardInfoActivity activity) {
      this.activity = activity;
   }
}
