/*
 * Closes the inventory detail screen when the left button of its title bar is clicked, by
 * finishing the held activity.
 */
package com.jalnetia.app.moudle.homedata;

import com.obratra.baselib.view.QTitleLayout;

final class DetailBackClickListener implements QTitleLayout.OnLeftClickListener {
   final HomeInventoryDetailActivity activity;

   DetailBackClickListener(HomeInventoryDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      this.activity.finish();
   }
}
