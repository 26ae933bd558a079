package com.jalnetia.app.moudle.order;

import app.resources.id.ResourceIds;
import com.obratra.baselib.view.LoadMoreListView;

final class TodeliverLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
   final TodeliverActivity activity;

   @Override
   public final void loadMore() {
      // More is requested only while the loaded detail count is below getTotalPage; otherwise
      // load-more is switched off.
      if (TodeliverActivity.getDeliverDetails(this.activity).size() < TodeliverActivity.getTotalPage(this.activity)) {
         TodeliverActivity activity = this.activity;
         // The page number advances before refreshDetails runs, so that call asks for the next
         // page.
         TodeliverActivity.setPageNumber(activity, TodeliverActivity.getPageNumber(activity) + 1);
         TodeliverActivity.refreshDetails(this.activity);
      } else {
         ((LoadMoreListView)this.activity._$_findCachedViewById(ResourceIds.qlv)).setCanload(false);
      }

   }

   TodeliverLoadMoreListener(TodeliverActivity activity) {
      this.activity = activity;
   }
}
