/*
 * Confirm handler for the order filter's date picker. It reads and writes OrderFilterActivity
 * state only through that class's static accessors, and finds views through the activity's
 * cached-view lookup. When the position is neither 1 nor 2, or the stored time is null, only the
 * animation runs.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls slideIn (the closing animation) on linearLayout, then copies the stored time into the start or end field.
 * selectedPosition decides which field.
 */
final class OrderFilterDateClickListener implements View.OnClickListener {

   OrderFilterDateClickListener(OrderFilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      OrderFilterActivity filterActivity = this.activity;
      // The view is looked up through ResourceIds and checked non-null, so a layout without it
      // throws IllegalStateException.
      LinearLayout layout = (LinearLayout)filterActivity._$_findCachedViewById(ResourceIds.linearLayout);
      Intrinsics.checkExpressionValueIsNotNull(layout, "linearLayout");
      // The animation runs first, in every case, even when no field is updated.
      OrderFilterActivity.slideIn(filterActivity, layout);
      // Position 1 edits the start time, position 2 the end time
      if(OrderFilterActivity.getSelectedPosition(this.activity) == 1 && OrderFilterActivity.getStartTime(this.activity) != null) {
         TextView startView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_startime);
         Intrinsics.checkExpressionValueIsNotNull(startView, "tv_startime");
         startView.setText(OrderFilterActivity.getStartTime(this.activity));
         OrderFilterActivity current = this.activity;
         // In this branch the time is stored through setSelectedDate; the branch below stores it
         // through setEndTime.
         OrderFilterActivity.setSelectedDate(current, OrderFilterActivity.getStartTime(current));
      } else if(OrderFilterActivity.getSelectedPosition(this.activity) == 2 && OrderFilterActivity.getStartTime(this.activity) != null) {
         TextView endView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_endtime);
         Intrinsics.checkExpressionValueIsNotNull(endView, "tv_endtime");
         endView.setText(OrderFilterActivity.getStartTime(this.activity));
         OrderFilterActivity current = this.activity;
         OrderFilterActivity.setEndTime(current, OrderFilterActivity.getStartTime(current));
      }
   }

   final OrderFilterActivity activity;
}
