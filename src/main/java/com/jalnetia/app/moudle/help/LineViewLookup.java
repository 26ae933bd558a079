/*
 * Zero-argument function returning the view with id line from the given row holder; super(0) sets
 * its arity to 0, and each invoke calls holder.getView.
 */
package com.jalnetia.app.moudle.help;

import android.view.View;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LineViewLookup extends Lambda<View> implements Function0<View> {
    final ViewHolder holder;

    @Override
    public final View invoke() {
        return this.holder.getView(R.id.line);
    }

    LineViewLookup(ViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
