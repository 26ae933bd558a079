/*
 * Click handler that switches the filter screen into calendar mode. It hides the keyboard, sets
 * the selected index to 1, drops any start date, clears the calendar's marked days, shows the
 * calendar panel and slides the linear layout up. All of this state lives in the activity it
 * holds; the listener keeps none of its own.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;
import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.util.KeyboardUtil;

final class CalendarToggleListener implements View.OnClickListener {
   final HomeInventoryFilterActivity activity;

   @Override
   public final void onClick(View view) {
      KeyboardUtil.hideKeyboard(this.activity.context);
      HomeInventoryFilterActivity.setSelectedIndex(this.activity, 1);
      HomeInventoryFilterActivity.setStartDate(this.activity, (String) null);
      ((MaterialCalendarView) this.activity._$_findCachedViewById(R.id.calendarview)).clearSelection();
      ViewVisibilityUtils.show(this.activity._$_findCachedViewById(R.id.calendar_isShow));
      HomeInventoryFilterActivity filterActivity = this.activity;
      LinearLayout linearLayout = (LinearLayout) filterActivity._$_findCachedViewById(R.id.linearLayout);
      HomeInventoryFilterActivity.slideUpView(filterActivity, linearLayout);
   }

   CalendarToggleListener(HomeInventoryFilterActivity activity) {
      this.activity = activity;
   }
}
