/*
 * Returns the tv_copy TextView of one ViewHolder as a zero-argument function; each invoke call
 * fetches it again through holder.getView and casts it, with no caching.
 */
package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CopyTextLazy extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) this.holder.getView(R.id.tv_copy);
    }

    CopyTextLazy(ViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }
}
