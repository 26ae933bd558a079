/*
 * Returns the R.id.ll_add view of a list ViewHolder as a LinearLayout, so the lookup runs at
 * invoke time rather than when this object is built.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddLayoutLazy extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    final ViewHolder owner;

    @Override
    public final LinearLayout invoke() {
        return (LinearLayout) owner.getView(R.id.ll_add);
    }

    AddLayoutLazy(ViewHolder viewHolder) {
        // Lambda arity 0, as Function0 takes no arguments.
        super(0);
        this.owner = viewHolder;
    }
}
