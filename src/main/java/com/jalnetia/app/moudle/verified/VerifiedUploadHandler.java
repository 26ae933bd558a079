/*
 * Opens CameraActivity for an ID card photo when a message arrives. A what value of 0 asks for the
 * front side and 1 for the back side, and both return to VerifiedUploadActivity with request code
 * 201. Any other what value does nothing.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.jalnetia.app.moudle.verified.ui.CameraActivity;

public final class VerifiedUploadHandler extends Handler {
   final VerifiedUploadActivity activity;

   VerifiedUploadHandler(VerifiedUploadActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message msg) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(msg, "msg");
      super.handleMessage(msg);
      Intent intent;
      // For example, a message with what equal to 1 builds an intent that carries
      // getIdCardBackType() under the content type key.
      switch(msg.what) {
      case 0:
         intent = new Intent(this.activity.context, CameraActivity.class);
         intent.putExtra(CameraActivity.CameraExtras.getContentTypeKey(), CameraActivity.CameraExtras.getIdCardFrontType());
         this.activity.startActivityForResult(intent, 201);
         break;
      case 1:
         intent = new Intent(this.activity.context, CameraActivity.class);
         intent.putExtra(CameraActivity.CameraExtras.getContentTypeKey(), CameraActivity.CameraExtras.getIdCardBackType());
         this.activity.startActivityForResult(intent, 201);
      }

   }
}
