/*
 * Kotlin two-argument function object, shared through one instance, that accepts an index and a
 * view and does nothing.
 */
package com.jalnetia.app.moudle.found.newacticle.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClickHandler extends Lambda implements Function2 {

    public static final NoOpItemClickHandler INSTANCE = new NoOpItemClickHandler();

    @Override
    public Object invoke(Object index, Object view) {
        // Bridge for untyped callers: unboxes the index, casts the view, and returns Unit.
        invoke(((Number) index).intValue(), (View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(int index, View view) {
    }

    NoOpItemClickHandler() {
        super(2);
    }
}
