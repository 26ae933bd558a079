/*
 * Calls PlatformApi.uploadFilesSync for the voucher files inside run and parses the result as an
 * UploadImageResponse. On success it sends the returned data to the activity's handler as a
 * message with what 0. A null or failed reply sends nothing.
 */
package com.jalnetia.app.moudle.verified;

import app.http.PlatformApi;
import app.util.AppUtils;

import com.jalnetia.app.model.user.UploadImageResponse;

import java.io.File;

final class UploadFilesRunnable implements Runnable {
   final UploadVoucherActivity activity;
   final File[] files;

   @Override
   public final void run() {
      UploadImageResponse response = AppUtils.parseJson(PlatformApi.uploadFilesSync(this.files), UploadImageResponse.class);
      if (null != response && response.isOk()) {
         this.activity.getHandler().sendMessage(this.activity.getHandler().obtainMessage(0, response.getData()));
      }

   }

   UploadFilesRunnable(UploadVoucherActivity activity, File[] files) {
      this.activity = activity;
      this.files = files;
   }
}
