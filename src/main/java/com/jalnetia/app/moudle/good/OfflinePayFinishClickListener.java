/*
 * Click handler on the offline payment success screen that just closes that activity with
 * finish().
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

class OfflinePayFinishClickListener implements View.OnClickListener {
   final OfflinePAySuccessActivity activity;

   OfflinePayFinishClickListener(OfflinePAySuccessActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
