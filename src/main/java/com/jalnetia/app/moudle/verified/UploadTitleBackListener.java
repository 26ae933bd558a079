package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

/**
 * Title-bar left-button handler that closes the ID upload screen by finishing the activity it
 * holds, with no extra cleanup.
 */
final class UploadTitleBackListener implements QTitleLayout.OnLeftClickListener {
   final VerifiedUploadActivity activity;

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   UploadTitleBackListener(VerifiedUploadActivity activity) {
      this.activity = activity;
   }
}
