package com.jalnetia.app.moudle.groupbuy;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * 查找利润控件
 */
final class ProfitFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final ViewHolder holder;
    /**
     * The holder is kept and the view is looked up on demand in invoke().
     */
    ProfitFinder(ViewHolder viewHolder) {
        super(0);

        this.holder=viewHolder;

    }


            /**
             * Returns tv_profit. The cast requires the layout to declare that view as a TextView.
             */
            @Override
            public final TextView invoke() {
                ViewHolder viewHolder = this.holder;
                return (TextView) viewHolder.getView(R.id.tv_profit);
            }
}
