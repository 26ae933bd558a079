/*
 * Handles the title bar's left button on the offline payment success screen by finishing that
 * activity.
 */
package com.jalnetia.app.moudle.good;

import com.obratra.baselib.view.QTitleLayout;

class TitleBackListener implements QTitleLayout.OnLeftClickListener {
   final OfflinePAySuccessActivity activity;

   TitleBackListener(OfflinePAySuccessActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick() {
      this.activity.finish();
   }
}
