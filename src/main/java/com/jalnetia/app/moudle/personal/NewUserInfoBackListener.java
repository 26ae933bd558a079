/*
 * Left title-bar button on NewUserInfoActivity; a click finishes that activity.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

final class NewUserInfoBackListener implements QTitleLayout.OnLeftClickListener {
   final NewUserInfoActivity activity;

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   NewUserInfoBackListener(NewUserInfoActivity activity) {
      this.activity = activity;
   }
}
