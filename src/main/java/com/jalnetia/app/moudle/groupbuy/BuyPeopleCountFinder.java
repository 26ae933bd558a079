package com.jalnetia.app.moudle.groupbuy;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * 查找购买人数控件
 */
final class BuyPeopleCountFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final ViewHolder holder;

    /**
     * The holder is kept and the view is looked up on every call to invoke().
     */
    BuyPeopleCountFinder(ViewHolder viewHolder) {
        super(0);
        holder = viewHolder;
    }

    /**
     * Returns tv_buy_peoplecount. The cast requires the layout to declare it as a TextView.
     */
    @Override
    public final TextView invoke() {
        ViewHolder viewHolder = this.holder;
        return (TextView) viewHolder.getView(R.id.tv_buy_peoplecount);
    }
}
