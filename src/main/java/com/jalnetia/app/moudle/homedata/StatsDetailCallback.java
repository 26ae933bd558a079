/*
 * Network callback that wraps the returned statistics array into one detail item, makes it the
 * activity's only row and redraws; a response that is not ok changes nothing.
 */
package com.jalnetia.app.moudle.homedata;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.homedata.HomeInventoryDetailData;
import com.jalnetia.app.model.homedata.HomeStatistsDetailData;

import app.http.JsonResponseHandler;

import java.util.ArrayList;

public final class StatsDetailCallback extends JsonResponseHandler<SuperRequest<ArrayList<HomeStatistsDetailData>>> {
   final HomeInventoryDetailActivity activity;

   @Override
   public void onSuccess(int code, SuperRequest<ArrayList<HomeStatistsDetailData>> body) {
      if (body.isOk()) {
         ArrayList<HomeStatistsDetailData> inventories = body.getData();
         // An empty nickname, 0 and false fill the other fields, so
         // InventoryDetailAdapter2.convert hides the name line and lists every inventory as a spec
         // row.
         HomeInventoryDetailData detail = new HomeInventoryDetailData("", 0L, false, inventories);
         this.activity.getDetails().clear();
         this.activity.getDetails().add(detail);
         this.activity.getAdapter().notifyDataSetChanged();
      }

   }

   StatsDetailCallback(HomeInventoryDetailActivity activity) {
      this.activity = activity;
   }
}
