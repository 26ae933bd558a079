/*
 * Returns the R.id.tv_integral view of a list ViewHolder as a TextView. The lookup runs at invoke
 * time rather than at construction.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IntegralTextLazy extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder owner;

    @Override
    public final TextView invoke() {
        return (TextView) owner.getView(R.id.tv_integral);
    }

    IntegralTextLazy(ViewHolder viewHolder) {
        // Lambda arity 0, as Function0 takes no arguments.
        super(0);
        this.owner = viewHolder;
    }
}
