/*
 * Zero-argument function returning the tv_title view of a row holder as a TextView; super(0) sets
 * its arity to 0, and each invoke calls holder.getView again.
 */
package com.jalnetia.app.moudle.help;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TitleTextViewLookup extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) this.holder.getView(R.id.tv_title);
    }

    TitleTextViewLookup(ViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
