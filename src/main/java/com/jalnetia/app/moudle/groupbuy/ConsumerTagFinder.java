package com.jalnetia.app.moudle.groupbuy;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * 查找消费者标签控件
 */
final class ConsumerTagFinder extends h.c.b.j implements h.c.a.a_2<TextView> {

    final ViewHolder holder;
   /**
    * The holder is kept so the view is looked up only when c() is called.
    */
   ConsumerTagFinder(ViewHolder viewHolder) {
        super(0);

        this.holder=viewHolder;

    }

            /**
             * Returns tv_is_consumer_tag. The cast requires the layout to declare it as a
             * TextView.
             */
            @Override
            public final TextView c() {
                ViewHolder viewHolder = this.holder;
                return (TextView) viewHolder.getView(R.id.tv_is_consumer_tag);
            }
}
