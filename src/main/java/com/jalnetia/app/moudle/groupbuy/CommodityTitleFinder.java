/*
 * Wraps a view holder as a zero-argument Kotlin function that returns its commodity title
 * TextView. The view is fetched from the holder on every call and not cached.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * 查找商品标题控件
 */
final class CommodityTitleFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {

    final ViewHolder holder;
    CommodityTitleFinder(ViewHolder viewHolder) {
        // Passing 0 gives the Lambda an arity of zero, which matches Function0.
        super(0);

        this.holder=viewHolder;

    }

        @Override
        public final TextView invoke() {
            ViewHolder viewHolder = this.holder;
            return (TextView) viewHolder.getView(R.id.tv_commodity_title);
        }




}
