/*
 * Left title button handler that closes the user info authentication activity by calling finish.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class UserInfoBackListener implements QTitleLayout.OnLeftClickListener {
   final UserInfoAuthActivity activity;

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   UserInfoBackListener(UserInfoAuthActivity activity) {
      this.activity = activity;
   }
}
