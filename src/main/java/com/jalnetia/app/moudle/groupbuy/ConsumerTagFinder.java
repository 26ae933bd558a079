package com.jalnetia.app.moudle.groupbuy;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * 查找消费者标签控件
 */
final class ConsumerTagFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {

    final ViewHolder holder;
   /**
    * The holder is kept so the view is looked up only when invoke() is called.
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
            public final TextView invoke() {
                ViewHolder viewHolder = this.holder;
                return (TextView) viewHolder.getView(R.id.tv_is_consumer_tag);
            }
}
