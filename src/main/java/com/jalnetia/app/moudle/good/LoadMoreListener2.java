/*
 * Load-more handler for the goods search list: it either asks the activity for the next page or
 * shows a no-more-data toast.
 */
package com.jalnetia.app.moudle.good;

import android.content.Context;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

class LoadMoreListener2 implements LoadMoreListView.OnLoadMoreListener {
   final GoodSearchActivity activity;

   LoadMoreListener2(GoodSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void loadMore() {
      // page grows by 10 while the loaded count is below pageOffset; e.g. with 10 products and
      // pageOffset 20, page goes from 0 to 10 and the keyword is searched again. Otherwise
      // load-more is switched off.
      if(this.activity.products.size() < this.activity.pageOffset) {
         GoodSearchActivity searchActivity = this.activity;
         searchActivity.page += 10;
         this.activity.search(this.activity.keyword);
      } else {
         GoodSearchActivity searchActivity = this.activity;
         AppUtils.showToast((Context) searchActivity.context, searchActivity.getString(R.string.xlistview_no_data));
         this.activity.listView.setCanload(false);
      }

   }
}
