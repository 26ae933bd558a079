/*
 * Serves as the handler that CompanyInfoUploadClickListener passes to AppUtils.requestPermissions.
 * On any message, whatever its what value, it opens CameraActivity with the none content type. The
 * result returns to CompanyInfoUpdateVerifiedAcitivity under request code 201.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.jalnetia.app.moudle.verified.ui.CameraActivity;

public final class CompanyInfoCameraHandler extends Handler {
   final CompanyInfoUploadClickListener owner;

   CompanyInfoCameraHandler(CompanyInfoUploadClickListener owner) {
      this.owner = owner;
   }

   @Override
   public void handleMessage(Message message) {
      super.handleMessage(message);
      Intent intent = new Intent(this.owner.activity.context, CameraActivity.class);
      intent.putExtra(CameraActivity.CameraExtras.getContentTypeKey(), CameraActivity.CameraExtras.getNoneType());
      this.owner.activity.startActivityForResult(intent, 201);
   }
}
