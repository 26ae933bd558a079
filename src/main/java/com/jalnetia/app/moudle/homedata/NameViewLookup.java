/*
 * Supplies a deferred lookup of a row's name text view from its view holder, evaluated by a lazy
 * wrapper the first time the value is read.
 */
package com.jalnetia.app.moudle.homedata;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NameViewLookup extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder holder;

    NameViewLookup(ViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.holder.findView(R.id.tv_name);
    }
}
