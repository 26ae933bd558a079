package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Slides linearLayout out, then copies the selected date into the start or end field.
 * stockType decides which field.
 */
final class StockBillFilterDateClickListener implements View.OnClickListener {

   StockBillFilterDateClickListener(StockBillFilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      StockBillFilterActivity filterActivity = this.activity;
      LinearLayout layout = (LinearLayout)filterActivity._$_findCachedViewById(ResourceIds.linearLayout);
      Intrinsics.checkExpressionValueIsNotNull(layout, "linearLayout");
      filterActivity.slideOutView(layout);
      // stockType 1 edits the start time, 2 the end time
      if(this.activity.getStockType() == 1 && this.activity.getSelectedDate() != null) {
         TextView startView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_startime);
         Intrinsics.checkExpressionValueIsNotNull(startView, "tv_startime");
         startView.setText(this.activity.getSelectedDate());
         StockBillFilterActivity current = this.activity;
         // For the start field, the selected date is stored as the start time.
         current.setStartTime(current.getSelectedDate());
      } else if(this.activity.getStockType() == 2 && this.activity.getSelectedDate() != null) {
         TextView endView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_endtime);
         Intrinsics.checkExpressionValueIsNotNull(endView, "tv_endtime");
         endView.setText(this.activity.getSelectedDate());
         StockBillFilterActivity current = this.activity;
         // For the end field, the selected date is also stored as the end time.
         current.setEndTime(current.getSelectedDate());
      }
   }

   final StockBillFilterActivity activity;
}
