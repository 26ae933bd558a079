/*
 * Network callback that replaces the activity's detail list with the server's array and tells the
 * adapter to redraw; a response that is not ok leaves the list and screen unchanged.
 */
package com.jalnetia.app.moudle.homedata;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.homedata.HomeInventoryDetailData;

import app.http.JsonResponseHandler;

import java.util.ArrayList;

public final class InventoryDetailCallback extends JsonResponseHandler<SuperRequest<ArrayList<HomeInventoryDetailData>>> {
   final HomeInventoryDetailActivity activity;

   @Override
   public void onSuccess(int code, SuperRequest<ArrayList<HomeInventoryDetailData>> body) {
      if (body.isOk()) {
         // Clearing and then calling addAll keeps the same list object the adapter reads.
         this.activity.getDetails().clear();
         this.activity.getDetails().addAll(body.getData());
         this.activity.getAdapter().notifyDataSetChanged();
      }

   }

   InventoryDetailCallback(HomeInventoryDetailActivity activity) {
      this.activity = activity;
   }
}
