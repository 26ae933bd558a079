/*
 * A zero-argument function that, on each invoke, asks the captured ViewHolder for the
 * tv_my_goods_stocknum view and casts it to TextView; super(0) records the arity of zero.
 */
package com.jalnetia.app.moudle.good;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StockNumViewFinder extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) this.holder.findView(R.id.tv_my_goods_stocknum);
    }

    StockNumViewFinder(ViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }
}
