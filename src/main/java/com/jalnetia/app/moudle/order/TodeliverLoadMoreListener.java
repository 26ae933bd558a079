/*
 * Handles load-more for TodeliverActivity's list. While more may remain, it advances the page and
 * requests details; otherwise it turns loading off.
 */
package com.jalnetia.app.moudle.order;

import app.resources.id.ResourceIds;
import com.obratra.baselib.view.LoadMoreListView;

final class TodeliverLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
   final TodeliverActivity activity;

   @Override
   public final void loadMore() {
      // The loaded detail count is compared with getTotalPage, e.g. 10 details against 25 requests
      // the next page, while 25 or more stops loading.
      if (this.activity.getDeliverDetails().size() < this.activity.getTotalPage()) {
         TodeliverActivity activity = this.activity;
         // The page number advances before requestDetails runs, so that call asks for the next
         // page.
         activity.setPageNumber(activity.getPageNumber() + 1);
         this.activity.requestDetails();
      } else {
         ((LoadMoreListView)this.activity._$_findCachedViewById(ResourceIds.qlv)).setCanload(false);
      }

   }

   TodeliverLoadMoreListener(TodeliverActivity activity) {
      this.activity = activity;
   }
}
