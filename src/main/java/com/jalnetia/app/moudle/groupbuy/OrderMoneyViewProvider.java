package com.jalnetia.app.moudle.groupbuy;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Looks up the order-amount TextView from the row holder whenever invoke() is called.
 */
final class OrderMoneyViewProvider extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    OrderMoneyViewProvider(ViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.holder.getView(R.id.tv_order_money);
    }

    final ViewHolder holder;
}
