/*
 * Supplies the current time through one shared zero-argument Kotlin function; each invoke call
 * returns a new Calendar.getInstance(), read at the moment of the call.
 */
package com.jalnetia.app.view;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CalendarProvider2 extends Lambda<Calendar> implements Function0<Calendar> {
    public static final com.jalnetia.app.view.CalendarProvider2 INSTANCE;

    static {
        CalendarProvider2 calendarProvider = new CalendarProvider2();
        INSTANCE = calendarProvider;
    }

    CalendarProvider2() {
        // The arity given to Lambda is zero, matching Function0.
        super(0);
    }

    @Override
    public final java.util.Calendar invoke() {
        return Calendar.getInstance();
    }
}
