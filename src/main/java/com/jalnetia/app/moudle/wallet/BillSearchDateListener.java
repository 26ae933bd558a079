/*
 * Stores each date picked in the calendar on the owning BillSearchActivity as a formatted string
 * in its pickedDate field.
 */
package com.jalnetia.app.moudle.wallet;

import android.support.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import app.util.AppUtils;

class BillSearchDateListener implements com.prolificinteractive.materialcalendarview.OnDateSelectedListener {
    final BillSearchActivity activity;

    @Override
    public void onDateSelected( @NonNull MaterialCalendarView widget,  @NonNull CalendarDay date, boolean selected) {
        // The selected flag is not checked, so a deselect event also overwrites pickedDate with
        // that date.
        this.activity.pickedDate = AppUtils.formatDate(date.getDate().getTime());
    }

    BillSearchDateListener(BillSearchActivity activity) {
        this.activity = activity;
    }
}
