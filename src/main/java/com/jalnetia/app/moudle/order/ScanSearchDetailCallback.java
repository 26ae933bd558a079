/*
 * Reply handler for the serial-number detail request. On a present body where isOk holds, it hides
 * the activity's tipsView and passes the data to ScanSearchDetailActivity.showDetail. Any other
 * reply leaves the screen unchanged.
 */
package com.jalnetia.app.moudle.order;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.SnDetailData;
import com.obratra.baselib.view.TipsView;

import kotlin.jvm.internal.Intrinsics;

public final class ScanSearchDetailCallback extends JsonResponseHandler<SuperRequest<SnDetailData>> {

   @Override
   public void onSuccess(int statusCode, SuperRequest<SnDetailData> body) {
      if(body != null && body.isOk()) {
         ((TipsView)this.activity._$_findCachedViewById(ResourceIds.tipsView)).hide();
         ScanSearchDetailActivity detailActivity = this.activity;
         SnDetailData data = body.getData();
         // Null data throws here, so showDetail is never given null.
         Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
         ScanSearchDetailActivity.showDetail(detailActivity, data);
      }

   }

   ScanSearchDetailCallback(ScanSearchDetailActivity activity) {
      super();
      this.activity = activity;
   }

   final ScanSearchDetailActivity activity;
}
