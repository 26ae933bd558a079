/*
 * Opens AccountVerifiedActivity through IntentHelper.startActivityAndFinish, using the result
 * screen's context; nothing else is done here.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.IntentHelper;

final class VerifiedResultAccountClickListener implements View.OnClickListener {
   final VerifiedResultActivity activity;

   VerifiedResultAccountClickListener(VerifiedResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivityAndFinish(this.activity.context, AccountVerifiedActivity.class);
   }
}
