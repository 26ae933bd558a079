/*
 * Stores the date picked on the stock-bill filter's calendar. It converts the CalendarDay's Date
 * to epoch milliseconds and saves the AppUtils.formatDate result through setSelectedDate. The
 * selected flag is not read, so every callback for a day stores that day.
 */
package com.jalnetia.app.moudle.order;

import app.util.AppUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

final class FilterStockDateSelectListener implements OnDateSelectedListener {
    final StockBillFilterActivity activity;

    @Override
    public final void onDateSelected(MaterialCalendarView widget, CalendarDay calendarDay, boolean selected) {
        // Kotlin's runtime checks throw on a null widget or day before the activity is touched.
        Intrinsics.checkParameterIsNotNull(widget, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(calendarDay, "date");
        StockBillFilterActivity activity = this.activity;
        Date date = calendarDay.getDate();
        Intrinsics.checkExpressionValueIsNotNull(date, "date.date");
        activity.setSelectedDate(AppUtils.formatDate(date.getTime()));
    }

    FilterStockDateSelectListener(StockBillFilterActivity activity) {
        this.activity = activity;
    }
}
