/*
 * Turns a day picked in the calendar widget into a formatted date string and stores it on
 * DocumentFilterActivity through setStartTime as the pending choice. Nothing is shown yet.
 * FilterConfirmClickListener later copies that pending value into the start or end field, chosen
 * by the filter index that the start and end date listeners set.
 */
package com.jalnetia.app.moudle.found;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Date;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

final class CalendarDateSelectListener implements OnDateSelectedListener {
    final DocumentFilterActivity activity;
    CalendarDateSelectListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean select) {
        // The widget is checked for null but not otherwise used; only the picked day matters.
        Intrinsics.checkParameterIsNotNull(widget, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(date, "date");
        DocumentFilterActivity filterActivity = this.activity;
        // CalendarDay wraps a java.util.Date, and getTime turns it into epoch milliseconds, the
        // form that AppUtils.formatDate takes here.
        Date selectedDate = date.getDate();
        Intrinsics.checkExpressionValueIsNotNull(selectedDate, "date.date");
        // The same pending slot is written whether the panel was opened for a start or an end
        // date, so the filter index decides where the value lands.
        filterActivity.setStartTime(AppUtils.formatDate(selectedDate.getTime()));
    }
}
