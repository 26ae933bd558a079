/*
 * Handles the JSON reply to an inventory list request and writes the results straight into
 * HomeInventoryActivity's views and its shared detail list. On an ok body it shows the total
 * quantity, adopts the page number the server reports, replaces or extends the detail list,
 * decides whether load-more stays on and refreshes the adapter. onFinish stops both the refresh
 * and the load-more indicators.
 */
package com.jalnetia.app.moudle.homedata;

import android.widget.TextView;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.homedata.HomeInventory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.List;

public final class InventoryResponseCallback extends JsonResponseHandler<SuperRequest<HomeInventory>> {
   final HomeInventoryActivity activity;

   @Override
   public void onFinish() {
      // Both finish calls run, so whichever gesture started the request has its indicator stopped.
      super.onFinish();
      ((SmartRefreshLayout)this.activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishRefresh();
      ((SmartRefreshLayout)this.activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishLoadMore();
   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<HomeInventory> body) {
      // For a reply that is not ok, the count label, the list and the load-more state stay as they
      // were.
      if (body.isOk()) {
         TextView countView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_inventory_count);
         StringBuilder builder = new StringBuilder();
         HomeInventory data = body.getData();
         // A total of 128 shows as 128件, and a missing data object shows 0件.
         countView.setText(builder.append(data != null ? data.getTotalQty() : 0L).append('件').toString());
         HomeInventoryActivity activity = this.activity;
         HomeInventory pageData = body.getData();
         SuperItems<HomeInventory.InventoryDetail> detailPage;
         int page;
         if (pageData != null && (detailPage = pageData.getDetailPage()) != null) {
            page = detailPage.getPage();
         } else {
            page = 1;
         }
         // The server's page is used rather than the requested one, so the clear below follows the
         // reply: a refresh answered with page 1 empties the list, and a load-more answered with
         // page 3 appends to it.
         activity.setPage(page);
         // 第一页时先清空旧数据
         if (this.activity.getPage() <= 1) {
            this.activity.getInventoryDetails().clear();
         }

         List details = this.activity.getInventoryDetails();
         HomeInventory itemsData = body.getData();
         if (itemsData != null && itemsData.getDetailPage() != null) {
            List<HomeInventory.InventoryDetail> items = itemsData.getDetailPage().getItems();
            // With no detail page in the body nothing is added, so a first-page reply without
            // items leaves the list empty.
            details.addAll(items);
         }
         SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this.activity._$_findCachedViewById(ResourceIds.smartrefresh);
         int currentPage = this.activity.getPage();
         HomeInventory limitData = body.getData();
         int total = 0;
         SuperItems<HomeInventory.InventoryDetail> limitPage;
         int limit;
         // Missing paging data gives limit 0, which turns load-more off.
         if (limitData != null && (limitPage = limitData.getDetailPage()) != null) {
            limit = limitPage.getLimit();
         } else {
            limit = 0;
         }
         HomeInventory totalData = body.getData();
         if (totalData != null) {
            SuperItems<HomeInventory.InventoryDetail> totalPage = totalData.getDetailPage();
            if (totalPage != null) {
               total = totalPage.getTotal();
            }
         }
         // Example: page 2 with limit 20 and total 45 passes 2, 20 and 45 to AppUtils.hasNextPage,
         // whose answer alone decides once limit is positive.
         refreshLayout.setEnableLoadMore(limit > 0 && AppUtils.hasNextPage(currentPage, limit, total));
         // The adapter shows the same list that was just cleared or extended, so a full notify is
         // needed to redraw it.
         this.activity.getAdapter().notifyDataSetChanged();
      }

   }

   InventoryResponseCallback(HomeInventoryActivity activity) {
      super();
      this.activity = activity;
   }
}
