/*
 * Click handler in OrderFilterActivity. It hides the keyboard, sets selected position 1, clears
 * the start time and the calendar's selection, shows the calendar container and slides the
 * linearLayout panel out.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.LinearLayout;

import com.obratra.baselib.view.ViewVisibilityUtils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.resources.id.ResourceIds;
import app.util.KeyboardUtil;

final class CalendarToggleListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View paramView)
  {
    KeyboardUtil.hideKeyboard(activity.context);
    OrderFilterActivity.setSelectedPosition(activity, 1);
    // The start time and the calendar selection are cleared together, so a new pick begins with
    // neither a stored date nor a highlighted day.
    OrderFilterActivity.setStartTime(activity, null);
    ((MaterialCalendarView)activity._$_findCachedViewById(ResourceIds.calendarview)).clearSelection();
    ViewVisibilityUtils.show(activity._$_findCachedViewById(ResourceIds.calendar_isShow));
    OrderFilterActivity localOrderFilterActivity = activity;
    LinearLayout localLinearLayout = (LinearLayout)localOrderFilterActivity._$_findCachedViewById(ResourceIds.linearLayout);
    OrderFilterActivity.slideOut(localOrderFilterActivity, localLinearLayout);
  }
  
  CalendarToggleListener(OrderFilterActivity paramOrderFilterActivity)
  {
    activity = paramOrderFilterActivity;
  }
  
  final OrderFilterActivity activity;
}
