/*
 * Acts as one shared two-argument Kotlin function whose invoke unboxes a String and a Number,
 * forwards them to onDateTime, which has an empty body, and returns Unit.
 */
package com.jalnetia.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DateTimeCallback extends Lambda implements Function2 {
    public static final com.jalnetia.app.view.DateTimeCallback INSTANCE;

    static {
        DateTimeCallback dateTimeCallback = new DateTimeCallback();
        INSTANCE = dateTimeCallback;
    }

    @Override
    public Object invoke(Object dateTime, Object time) {
        // Any boxed numeric type is accepted through Number.longValue; a null second argument
        // throws NullPointerException.
        onDateTime((String) dateTime, ((Number) time).longValue());
        return Unit.INSTANCE;
    }

    DateTimeCallback() {
        super(2);
    }

    public final void onDateTime(String dateTime, long time) {
    }
}
