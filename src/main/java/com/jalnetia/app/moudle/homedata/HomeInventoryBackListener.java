/*
 * Closes the inventory list screen when the left title-bar button is clicked, by finishing the
 * held activity.
 */
package com.jalnetia.app.moudle.homedata;

import com.obratra.baselib.view.QTitleLayout;

final class HomeInventoryBackListener implements QTitleLayout.OnLeftClickListener {
   final HomeInventoryActivity activity;

   HomeInventoryBackListener(HomeInventoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      this.activity.finish();
   }
}
