/*
 * Pull-to-refresh handler for the stock bill list. With no network it ends the refresh at once so
 * the header does not stay open; otherwise it resets pageIndex to 0, shows a transparent dialog
 * and reloads through the activity's getData.
 */
package com.jalnetia.app.moudle.order;

import app.util.AppUtils;
import app.util.DialogUtil;

import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;

class StockBillRefreshListener extends PtrDefaultHandler {
   final StcokBillActivity activity;

   StockBillRefreshListener(StcokBillActivity activity){
      this.activity = activity;
   }

   @Override
   public void onRefreshBegin(PtrFrameLayout view){
      if (!AppUtils.isNetworkConnected(MbbAplication.getApp())){
         this.activity.refreshLayout.refreshComplete();
      } else {
         this.activity.pageIndex = 0;
         DialogUtil.showTransparentDialog(this.activity.context);
         this.activity.getData();
      }
   }
}
