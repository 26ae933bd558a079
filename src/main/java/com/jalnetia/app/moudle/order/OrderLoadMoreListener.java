/*
 * Load-more handler for StockFragment2's list. While stockItems holds fewer than pageSize entries,
 * it advances pageNo, shows a transparent loading dialog and calls loadData. Otherwise it turns
 * loading off on the list and toasts the no-data string. OrderPullToRefreshListener undoes both
 * effects.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import app.util.AppUtils;
import app.util.DialogUtil;
import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

class OrderLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {

   @Override
   public void loadMore() {
      if(this.owner.stockItems.size() < this.owner.pageSize) {
         StockFragment2 fragment = this.owner;
         // pageNo steps by 10 on each load, for example 0, then 10, then 20.
         fragment.pageNo += 10;
         DialogUtil.showTransparentDialog(this.owner.activity);
         this.owner.loadData();
      } else {
         this.owner.listView.setCanload(false);
         StockFragment2 fragment = this.owner;
         AppUtils.showToast((Context) fragment.activity, fragment.getString(R.string.xlistview_no_data));
      }
   }

   OrderLoadMoreListener(StockFragment2 owner) {
      this.owner = owner;
   }

   final StockFragment2 owner;
}
