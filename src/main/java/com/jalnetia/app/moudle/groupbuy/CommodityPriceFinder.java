package com.jalnetia.app.moudle.groupbuy;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * 查找商品价格控件
 */
final class CommodityPriceFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {

    final ViewHolder holder;
    /**
     * The holder is kept and the view is looked up only when invoke() runs.
     */
    CommodityPriceFinder(ViewHolder viewHolder) {
        super(0);

        this.holder = viewHolder;

    }

    /**
     * Returns tv_commodity_price. The cast requires that view to be a TextView.
     */
    @Override
    public final TextView invoke() {
        ViewHolder viewHolder = this.holder;
        return (TextView) viewHolder.getView(R.id.tv_commodity_price);
    }
}
