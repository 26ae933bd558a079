/*
 * Shows the activity's description in a message dialog when the right title-bar button is clicked,
 * passing an empty string as the last dialog argument.
 */
package com.jalnetia.app.moudle.homedata;

import com.obratra.baselib.view.QTitleLayout;

import app.util.AppUtils;

final class ShareClickListener implements QTitleLayout.OnRightClickListener {
   final HomeInventoryActivity activity;

   ShareClickListener(HomeInventoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      HomeInventoryActivity activity = this.activity;
      AppUtils.showMessageDialog(activity, activity.getDescription(), "");
   }
}
