package com.jalnetia.app.moudle.good;

import app.util.AppUtils;
import com.obratra.baselib.view.pulltorefresh.BasePullRefreshListener;
import com.obratra.baselib.view.pulltorefresh.RefreshLayout;

class PullRefreshListener extends BasePullRefreshListener {
   final GoodSearchActivity activity;

   PullRefreshListener(GoodSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefreshBegin(RefreshLayout layout) {
      if(!AppUtils.isNetworkConnected(this.activity.context)) {
         this.activity.refreshLayout.finishRefresh();
      } else {
         this.activity.page = 0;
         this.activity.search(this.activity.keyword);
         this.activity.listView.setCanload(true);
      }
   }
}
