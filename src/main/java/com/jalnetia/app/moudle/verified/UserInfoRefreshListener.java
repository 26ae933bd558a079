/*
 * Pull-to-refresh handler for the user info screen. It asks the activity, through its static
 * accessor, to load the user info again.
 */
package com.jalnetia.app.moudle.verified;

final class UserInfoRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
   final UserInfoAuthActivity activity;

   @Override
   public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
      UserInfoAuthActivity.access$loadUserInfo(this.activity);
   }

   UserInfoRefreshListener(UserInfoAuthActivity activity) {
      this.activity = activity;
   }
}
