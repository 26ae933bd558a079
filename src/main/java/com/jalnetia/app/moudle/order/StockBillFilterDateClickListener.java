package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls showView on linearLayout, then copies the selected date into the start or end field.
 * selectedPosition decides which field.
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
      StockBillFilterActivity.showView(filterActivity, layout);
      // Position 1 edits the start time, position 2 the end time
      if(StockBillFilterActivity.getSelectedPosition(this.activity) == 1 && StockBillFilterActivity.getSelectedDate(this.activity) != null) {
         TextView startView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_startime);
         Intrinsics.checkExpressionValueIsNotNull(startView, "tv_startime");
         startView.setText(StockBillFilterActivity.getSelectedDate(this.activity));
         StockBillFilterActivity current = this.activity;
         // This stores the selected date back into selectedDate.
         StockBillFilterActivity.setSelectedDate(current, StockBillFilterActivity.getSelectedDate(current));
      } else if(StockBillFilterActivity.getSelectedPosition(this.activity) == 2 && StockBillFilterActivity.getSelectedDate(this.activity) != null) {
         TextView endView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_endtime);
         Intrinsics.checkExpressionValueIsNotNull(endView, "tv_endtime");
         endView.setText(StockBillFilterActivity.getSelectedDate(this.activity));
         StockBillFilterActivity current = this.activity;
         // For the end field, the selected date is also stored as the end time.
         StockBillFilterActivity.setEndTime(current, StockBillFilterActivity.getSelectedDate(current));
      }
   }

   final StockBillFilterActivity activity;
}
