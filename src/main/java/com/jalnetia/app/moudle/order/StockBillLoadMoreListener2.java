/*
 * Load-more handler for the stock bill results list. It requests the next page while items remain,
 * and otherwise turns off loading on lv_order and shows a no-data toast.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

import app.resources.id.ResourceIds;
import app.util.AppUtils;
import app.util.DialogUtil;

final class StockBillLoadMoreListener2 implements LoadMoreListView.OnLoadMoreListener {
   final StockBillSearchResultActivity activity;

   StockBillLoadMoreListener2(StockBillSearchResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void loadMore() {
      // Fetch the next page while fewer items than the total are loaded
      if(this.activity.getItems().size() < this.activity.getTotalCount()) {
         StockBillSearchResultActivity searchActivity = this.activity;
         // The offset moves in steps of 10. For example, with 10 of 25 items loaded it goes from 0
         // to 10 before reloadData runs.
         searchActivity.setOffset(searchActivity.getOffset() + 10);
         // The transparent dialog is shown before the reload starts.
         DialogUtil.showTransparentDialog((Context)this.activity.context);
         this.activity.reloadData();
      } else {
         ((LoadMoreListView)this.activity._$_findCachedViewById(ResourceIds.lv_order)).setCanload(false);
         // The end-of-list toast text comes from the xlistview_no_data string resource.
         StockBillSearchResultActivity resultActivity = this.activity;
         AppUtils.showToast((Context)resultActivity.context, resultActivity.getString(R.string.xlistview_no_data));
      }

   }
}
