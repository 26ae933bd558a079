/*
 * Handles a page of products for SelectExpandProductActivity. It stores the reported total, passes
 * the page's items to appendProducts, and toggles the empty tip view. onFinish ends the list's
 * loading state whether the request succeeded or not.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.LoadMoreExpandaleListView;
import com.obratra.baselib.view.TipsView;

import java.util.Collection;
import java.util.List;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class SelectProductCallback extends JsonResponseHandler<SuperRequest<SuperItems<Product>>> {
   final SelectExpandProductActivity activity;

   SelectProductCallback(SelectExpandProductActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFinish() {
      super.onFinish();
      LoadMoreExpandaleListView listView = (LoadMoreExpandaleListView)this.activity._$_findCachedViewById(ResourceIds.lv_expand);
      // Checking isLoading first means finishLoading is called only when a load was actually in
      // progress.
      if(listView.isLoading()) {
         ((LoadMoreExpandaleListView)this.activity._$_findCachedViewById(ResourceIds.lv_expand)).finishLoading();
      }

   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<SuperItems<Product>> request) {
      if(request != null && request.isOk()) {
         // The empty tip depends on the items only for category 0; for any other category it is
         // hidden.
         if(SelectExpandProductActivity.getCategoryId(this.activity) == 0) {
            Object data = request.getData();
            List items = ((SuperItems)data).getItems();
            if(!AppUtils.isNotEmpty((Collection)items)) {
               ((TipsView)this.activity._$_findCachedViewById(ResourceIds.tipsView)).show();
            } else {
               ((TipsView)this.activity._$_findCachedViewById(ResourceIds.tipsView)).hide();
            }
         } else {
            ((TipsView)this.activity._$_findCachedViewById(ResourceIds.tipsView)).hide();
         }

         SelectExpandProductActivity totalActivity = this.activity;
         Object totalData = request.getData();
         // The total from the reply is stored through setPageCount before the items are appended.
         SelectExpandProductActivity.setPageCount(totalActivity, ((SuperItems)totalData).getTotal());
         SelectExpandProductActivity itemsActivity = this.activity;
         Object itemsData = request.getData();
         List productItems = ((SuperItems)itemsData).getItems();
         // The page's items go to appendProducts. A failed or non-OK reply changes neither the
         // total nor the list.
         SelectExpandProductActivity.appendProducts(itemsActivity, productItems);
      }

   }
}
