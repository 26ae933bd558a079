/*
 * Picks the account verification path: it starts AccountVerifiedActivity and then finishes the
 * type choice screen, so that screen is no longer in the back stack.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.IntentHelper;

final class VerifiedTypeAccountClickListener implements View.OnClickListener {
   final VerifiedTypeActivity activity;

   VerifiedTypeAccountClickListener(VerifiedTypeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivity(this.activity, AccountVerifiedActivity.class);
      this.activity.finish();
   }
}
