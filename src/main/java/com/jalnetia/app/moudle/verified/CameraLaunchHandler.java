/*
 * Handler given to the bank verification screen's permission request. Any message it receives,
 * whatever its what value, starts CameraActivity with the none content type, for a result with
 * request code 201 on that activity.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.jalnetia.app.moudle.verified.ui.CameraActivity;

public final class CameraLaunchHandler extends Handler {
   final CameraPermissionClickListener listener;

   @Override
   public void handleMessage(Message msg) {
      super.handleMessage(msg);
      Intent intent = new Intent(this.listener.activity.context, CameraActivity.class);
      intent.putExtra(CameraActivity.CameraExtras.getContentTypeKey(), CameraActivity.CameraExtras.getNoneType());
      this.listener.activity.startActivityForResult(intent, 201);
   }

   CameraLaunchHandler(CameraPermissionClickListener listener) {
     this.listener = listener;
   }
}
