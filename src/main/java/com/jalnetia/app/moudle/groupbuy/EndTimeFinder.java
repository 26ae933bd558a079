package com.jalnetia.app.moudle.groupbuy;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * 查找结束时间控件
 */
final class EndTimeFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final ViewHolder holder;

    /**
     * The holder is kept and the view is looked up on each call to invoke().
     */
    EndTimeFinder(ViewHolder viewHolder) {
        super(0);
        holder = viewHolder;
    }

    /**
     * Returns tv_end_time. The cast requires that view to be a TextView.
     */
    @Override
    public final TextView invoke() {
        ViewHolder viewHolder = this.holder;
        return (TextView) viewHolder.getView(R.id.tv_end_time);
    }
}
