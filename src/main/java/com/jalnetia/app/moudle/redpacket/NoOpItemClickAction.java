/*
 * Supplies the default item-click callback for CrpProductAdapter. It is a Kotlin Lambda of arity 3
 * whose generic invoke unboxes its arguments, calls the typed invoke (which does nothing) and
 * returns Unit. One shared instance is created in the static initializer.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import com.jalnetia.app.model.redpacket.CrpProductBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClickAction extends Lambda implements Function3 {
    public static final NoOpItemClickAction instance;

    @Override
    public Object invoke(Object item, Object position, Object view) {
        invoke((CrpProductBean) item, ((Number) position).intValue(), (View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(CrpProductBean item, int position, View view) {
        // Default item click action: does nothing.
    }

    NoOpItemClickAction() {
        super(3);
    }

    static {
        NoOpItemClickAction action = new NoOpItemClickAction();
        instance = action;
    }
}
