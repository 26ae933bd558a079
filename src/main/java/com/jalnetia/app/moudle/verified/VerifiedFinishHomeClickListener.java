/*
 * Opens MainActivity from the verification finished screen, starting it as a new task through
 * IntentHelper. This listener does not finish the current screen itself.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.activity.MainActivity;

final class VerifiedFinishHomeClickListener implements View.OnClickListener {
   final VerifiedFinishActivity activity;

   VerifiedFinishHomeClickListener(VerifiedFinishActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivityNewTask(this.activity.context, MainActivity.class);
   }
}
