package com.jalnetia.app.moudle.groupbuy;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Looks up the payment-time TextView from the row holder whenever invoke() is called.
 */
final class PayTimeViewProvider extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    PayTimeViewProvider(ViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.holder.getView(R.id.tv_pay_time);
    }

    final ViewHolder holder;
}
