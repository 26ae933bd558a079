/*
 * Shows or hides the order-list tip banner from a text reply. Non-blank data is shown in tv_tips
 * and makes rl_ordertip visible, while blank data hides the banner.
 */
package com.jalnetia.app.moudle.order;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.model.SuperRequest;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class OrderListCallback extends JsonResponseHandler<SuperRequest<String>> {
   final OrderListActivity activity;

   OrderListCallback(OrderListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<String> request) {
      // When the reply is null or isOks is false, neither branch runs and the banner keeps its
      // current visibility.
      if(request != null && request.isOks()) {
         if(AppUtils.isNotBlank(request.getData())) {
            ViewVisibilityUtils.show((RelativeLayout)this.activity._$_findCachedViewById(ResourceIds.rl_ordertip));
            TextView tipsView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_tips);
            tipsView.setText((CharSequence)request.getData());
         } else {
            ViewVisibilityUtils.hide((RelativeLayout)this.activity._$_findCachedViewById(ResourceIds.rl_ordertip));
         }
      }

   }
}
