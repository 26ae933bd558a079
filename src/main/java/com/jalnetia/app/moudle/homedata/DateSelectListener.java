/*
 * Stores each date picked on the calendar into the filter activity's start-date field as a
 * formatted string.
 */
package com.jalnetia.app.moudle.homedata;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Date;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

final class DateSelectListener implements OnDateSelectedListener {
    final HomeInventoryFilterActivity activity;

    DateSelectListener(HomeInventoryFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        Intrinsics.checkParameterIsNotNull(date, "date");
        HomeInventoryFilterActivity homeInventoryFilterActivity = this.activity;
        // The calendar day is turned into epoch milliseconds before the app's date helper formats
        // it.
        Date selectedDate = date.getDate();
        Intrinsics.checkExpressionValueIsNotNull(selectedDate, "date.date");
        // The selected flag is not read, so a deselection callback writes the date as well; a
        // later pick overwrites the earlier value.
        HomeInventoryFilterActivity.setStartDate(homeInventoryFilterActivity, AppUtils.formatDate(selectedDate.getTime()));
    }
}
