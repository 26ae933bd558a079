/*
 * Pull-to-refresh handler for the goods search list: with a network it restarts the search at page
 * 0 for the current keyword and re-enables load-more; without one it only ends the refresh.
 */
package com.jalnetia.app.moudle.good;

import app.util.AppUtils;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;

class PullRefreshListener extends PtrDefaultHandler {
   final GoodSearchActivity activity;

   PullRefreshListener(GoodSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefreshBegin(PtrFrameLayout layout) {
      if(!AppUtils.isNetworkConnected(this.activity.context)) {
         this.activity.refreshLayout.finishRefresh();
      } else {
         this.activity.page = 0;
         this.activity.search(this.activity.keyword);
         this.activity.listView.setCanload(true);
      }
   }
}
