/*
 * Acts as one shared five-argument Kotlin function that unboxes each argument to an int, passes
 * them to onValues, whose body is empty, and returns Unit, so calling it has no effect beyond the
 * casts.
 */
package com.jalnetia.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

final class FiveIntCallback extends Lambda implements Function5 {
    public static final com.jalnetia.app.view.FiveIntCallback INSTANCE;

    static {
        FiveIntCallback fiveIntCallback = new FiveIntCallback();
        INSTANCE = fiveIntCallback;
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Each argument is cast to Number, so any boxed numeric type works, but a null or
        // non-numeric argument throws before onValues runs.
        onValues(((Number) first).intValue(), ((Number) second).intValue(), ((Number) third).intValue(),
                ((Number) fourth).intValue(), ((Number) fifth).intValue());
        return Unit.INSTANCE;
    }

    FiveIntCallback() {
        super(5);
    }

    public final void onValues(int first, int second, int third, int fourth, int fifth) {
    }
}
