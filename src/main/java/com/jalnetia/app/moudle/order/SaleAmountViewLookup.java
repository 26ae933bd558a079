/*
 * Zero-argument function returning the tv_saleOrderAmount view of the captured ViewHolder as a
 * TextView, fetched again on every invoke call; super(0) sets its arity to zero.
 */
package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaleAmountViewLookup extends Lambda<TextView> implements Function0<TextView> {
    final ViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) holder.getView(R.id.tv_saleOrderAmount);
    }

    SaleAmountViewLookup(ViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
