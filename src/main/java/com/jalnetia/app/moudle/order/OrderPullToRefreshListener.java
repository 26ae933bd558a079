/*
 * Pull-to-refresh handler for StockFragment2. Without a network connection it ends the refresh at
 * once and sends no request. Otherwise it shows a loading dialog, re-enables load-more, resets
 * pageNo to 0 and calls loadData.
 */
package com.jalnetia.app.moudle.order;

import app.util.AppUtils;
import app.util.DialogUtil;
import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;

class OrderPullToRefreshListener extends PtrDefaultHandler {

   @Override
   public void onRefreshBegin(PtrFrameLayout refreshLayout) {
      if(!AppUtils.isNetworkConnected(MbbAplication.getApp())) {
         this.owner.refreshLayout.refreshComplete();
      } else {
         DialogUtil.showTransparentDialog(this.owner.activity);
         this.owner.listView.setCanload(true);
         // Undoes the steps of 10 added by OrderLoadMoreListener, so the reload starts from the
         // first page.
         this.owner.pageNo = 0;
         this.owner.loadData();
      }
   }

   OrderPullToRefreshListener(StockFragment2 owner) {
      super();
      this.owner = owner;
   }

   final StockFragment2 owner;
}
