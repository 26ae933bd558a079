package com.jalnetia.app.moudle.good;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.good.BizeofCentralBean;
import com.obratra.baselib.view.ViewVisibilityUtils;

class CentralWordCallback2 extends JsonResponseHandler<SuperRequest<BizeofCentralBean>> {
   final CentralWordActivity activity;

   CentralWordCallback2(CentralWordActivity activity) {
      this.activity = activity;
   }

   /**
    * Ends the list's loading state when the request finishes, but only if it is still loading.
    */
   @Override
   public void onFinish() {
      super.onFinish();
      if(this.activity.listView.isLoading()) {
         this.activity.listView.finishLoading();
      }
   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<BizeofCentralBean> request) {
      // Only an ok response with a non-empty page is appended, and totalCount is overwritten each
      // time. A null, failed or empty response stops load-more and hides the list if nothing was loaded.
      if(request != null && request.isOk() && AppUtils.isNotEmpty(request.getData().getItems()) == true) {
         this.activity.totalCount = request.getData().getTotal();
         this.activity.centralWords.addAll(request.getData().getItems());
         this.activity.adapter.notifyDataSetChanged();
      } else {
         this.activity.listView.setCanload(false);
         if(this.activity.centralWords.isEmpty()) {
            ViewVisibilityUtils.hide(this.activity.listView);
         }
      }
   }
}
