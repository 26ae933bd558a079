/*
 * Message handler for the bank verification screen: a message whose what is 0 opens the image
 * picker for a result with request code 2011, and any other message is ignored.
 */
package com.jalnetia.app.moudle.verified;

import android.os.Handler;
import android.os.Message;

import app.util.IntentHelper;

public final class BankVerifiedHandler extends Handler {
   final BankVerifiedActivity activity;

   @Override
   public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 0) {
         IntentHelper.startImagePickerForResult(this.activity.context, 2011);
      }

   }

   BankVerifiedHandler(BankVerifiedActivity activity) {
      this.activity = activity;
   }
}
