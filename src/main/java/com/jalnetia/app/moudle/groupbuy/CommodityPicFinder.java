package com.jalnetia.app.moudle.groupbuy;

import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * 查找商品图片控件
 */
final class CommodityPicFinder extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {

    final ViewHolder holder;
    /**
     * The holder is kept so the view is looked up only when invoke() is called.
     */
    CommodityPicFinder(ViewHolder viewHolder) {

        super(0);

        this.holder=viewHolder;

    }

            /**
             * Returns the item's iv_commodity_pic view. The cast requires the layout to declare it
             * as an ImageView.
             */
            @Override
            public final ImageView invoke() {

                ViewHolder viewHolder = this.holder;
                return (ImageView) viewHolder.getView(R.id.iv_commodity_pic);
            }
}
