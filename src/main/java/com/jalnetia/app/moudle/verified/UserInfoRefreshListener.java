package com.jalnetia.app.moudle.verified;

/**
 * Reloads the user info each time the refresh layout calls back.
 */
final class UserInfoRefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {
   final UserInfoAuthActivity activity;

   @Override
   public final void a(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
      UserInfoAuthActivity.access$loadUserInfo(this.activity);
   }

   UserInfoRefreshListener(UserInfoAuthActivity activity) {
      this.activity = activity;
   }
}
