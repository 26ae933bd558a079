package com.jalnetia.app.moudle.groupbuy;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * 查找利润控件
 */
final class ProfitFinder extends h.c.b.j implements h.c.a.a_2<TextView> {
    final ViewHolder holder;
    /**
     * The holder is kept and the view is looked up on demand in c().
     */
    ProfitFinder(ViewHolder viewHolder) {
        super(0);

        this.holder=viewHolder;

    }


            /**
             * Returns tv_profit. The cast requires the layout to declare that view as a TextView.
             */
            @Override
            public final TextView c() {
                ViewHolder viewHolder = this.holder;
                return (TextView) viewHolder.getView(R.id.tv_profit);
            }
}
