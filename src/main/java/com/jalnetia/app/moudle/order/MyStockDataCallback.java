/*
 * Handles the superior-list reply for MyStockActivity. When the body is present, isOks holds and
 * the data list is non-empty, it appends the entries to the activity's superiorList, refreshes the
 * popup adapter and selects index 0. Otherwise it posts LoadDataEvent(0L) on the default EventBus.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.good.SuperiorData;
import com.jalnetia.app.model.personal.LoadDataEvent;

import java.util.Collection;
import java.util.List;

import de.greenrobot.event.EventBus;

 class MyStockDataCallback extends JsonResponseHandler<SuperRequest<List<SuperiorData>>> {

      MyStockDataCallback(MyStockActivity activity) {
         super();
         this.activity = activity;
      }

      @Override
      public void onSuccess(int statusCode, SuperRequest<List<SuperiorData>> body) {
         if(body != null && body.isOks() && AppUtils.isNotEmpty((Collection)body.getData())) {
            // The entries are appended rather than replacing the list, so repeated replies
            // accumulate.
            this.activity.superiorList.addAll(body.getData());
            this.activity.popupAdapter.notifyDataSetChanged();
            // Index 0 exists because the list was just given at least one entry.
            this.activity.selectUser(0, true);
         } else {
            EventBus.getDefault().post(new LoadDataEvent(0L));
         }

      }

      final MyStockActivity activity;
   }
