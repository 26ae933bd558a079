/*
 * Stores the date picked on the order filter's calendar. It takes the CalendarDay's Date, reads
 * its epoch milliseconds, and saves the AppUtils.formatDate result as the activity's selected date
 * string. The selected flag is not read, so every callback for a day stores that day.
 */
package com.jalnetia.app.moudle.order;

import app.util.AppUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

final class FilterOrderDateSelectListener implements OnDateSelectedListener {
    final OrderFilterActivity activity;

    @Override
    public final void onDateSelected(MaterialCalendarView widget, CalendarDay calendarDay, boolean selected) {
        // Both parameters are checked with Kotlin's runtime checks and throw if null before any
        // state changes.
        Intrinsics.checkParameterIsNotNull(widget, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(calendarDay, "date");
        OrderFilterActivity activity = this.activity;
        Date date = calendarDay.getDate();
        Intrinsics.checkExpressionValueIsNotNull(date, "date.date");
        OrderFilterActivity.setSelectedDate(activity, AppUtils.formatDate(date.getTime()));
    }

    FilterOrderDateSelectListener(OrderFilterActivity activity) {
        this.activity = activity;
    }
}
