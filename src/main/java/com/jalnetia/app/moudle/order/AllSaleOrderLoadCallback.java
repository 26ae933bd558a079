/*
 * Handles the response to a paged sale-order request for OrderListFragment2. On success it appends
 * the page's items to the fragment's shared order list, turns load-more on or off with
 * AppUtils.hasNextPage, and refreshes the adapter. onFinish stops both the refresh and the
 * load-more indicators of the fragment's SmartRefreshLayout.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.AllSaleOrderData;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class AllSaleOrderLoadCallback extends JsonResponseHandler<SuperRequest<AllSaleOrderData>> {
   final OrderListFragment2 owner;

   @Override
   public void onFinish() {
      super.onFinish();
      this.owner.getSmartRefresh().finishRefresh();
      this.owner.getSmartRefresh().finishLoadMore();
   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<AllSaleOrderData> body) {
      // The empty-orders tip is hidden first and shown again only when the list held nothing and
      // the returned items are empty.
      ViewVisibilityUtils.hide(this.owner.getOrderTip());
      // A null body, or one whose isOks is false, leaves the list and the load-more state alone,
      // and the tip stays hidden.
      if(body != null && body.isOks()) {
         if(this.owner.getOrders().size() == 0) {
            this.owner.getOrders().clear();
            Object data = body.getData();
            Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
            if(!AppUtils.isNotEmpty((Collection)((AllSaleOrderData)data).getItems())) {
               ViewVisibilityUtils.show(this.owner.getOrderTip());
            }
         }

         SmartRefreshLayout refreshLayout = this.owner.getSmartRefresh();
         // The size is read before this page is added, so hasNextPage compares the total with the
         // count held before the new items.
         int size = this.owner.getOrders().size();
         Object pageData = body.getData();
         Intrinsics.checkExpressionValueIsNotNull(pageData, "body.data");
         refreshLayout.setEnableLoadMore(AppUtils.hasNextPage(size, ((AllSaleOrderData)pageData).getTotal()));
         List orders = this.owner.getOrders();
         Object itemsData = body.getData();
         Intrinsics.checkExpressionValueIsNotNull(itemsData, "body.data");
         List<OrderDetail> items = ((AllSaleOrderData)itemsData).getItems();
         Intrinsics.checkExpressionValueIsNotNull(items, "body.data.items");
         // Items are appended to the fragment's list, so the adapter shows every page loaded so
         // far in arrival order.
         orders.addAll((Collection)items);
         this.owner.getAdapter().notifyDataSetChanged();
      }

   }

   AllSaleOrderLoadCallback(OrderListFragment2 owner) {
      this.owner = owner;
   }
}
