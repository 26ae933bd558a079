/*
 * On click, hides the order tip banner and saves an OrderTime record with today's date and a map
 * that gains the current user's cellphone as a key. The map comes from the OrderTime held in the
 * shared Ref, or starts empty when there is none.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.RelativeLayout;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.Date;
import java.util.HashMap;

import app.resources.id.ResourceIds;
import app.util.AppUtils;
import app.util.ObjectFileStore;

final class ReportOrderClickListener implements View.OnClickListener {
   final OrderListActivity activity;
   final kotlin.jvm.internal.Ref.ObjectRef holder;

   ReportOrderClickListener(OrderListActivity activity, kotlin.jvm.internal.Ref.ObjectRef holder) {
      this.activity = activity;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      ViewVisibilityUtils.hide((RelativeLayout)this.activity._$_findCachedViewById(ResourceIds.rl_ordertip));
      HashMap<String, String> map;
      // Either a null element or a null map falls back to a new HashMap.
      if((OrderTime)this.holder.element != null && ((OrderTime)this.holder.element).getMap() != null) {
         map = ((OrderTime)this.holder.element).getMap();
      } else {
         map = new HashMap<>();
      }

      MbbAplication application = MbbAplication.getApp();
      User user = application.getCurrentUser();
      String cellphone = user.getCellphone();
      // The cellphone is the key, so a repeat click by the same user overwrites one entry rather
      // than adding another.
      map.put(cellphone, "value");
      // The saved record always carries today's date, formatted from the current time.
      String date = AppUtils.formatDate((new Date()).getTime());
      ObjectFileStore.saveObject(new OrderTime(date, map));
   }
}
