/*
 * Returns the ll_add LinearLayout of one ViewHolder as a zero-argument function; each invoke call
 * looks the view up again through holder.getView and casts it, with no caching.
 */
package com.jalnetia.app.moudle.order;

import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddLayoutLazy extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    final ViewHolder holder;

    @Override
    public final LinearLayout invoke() {
        return (LinearLayout) this.holder.getView(R.id.ll_add);
    }

    AddLayoutLazy(ViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }
}
