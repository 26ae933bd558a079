/*
 * Binds each invite product row. It loads the product image with Universal Image Loader, using
 * options built from the default_app drawable, and sets the name. It shows the agent price and the
 * struck-through sale price, both formatted by AppUtils.formatYuan behind fixed labels. The
 * divider under a row is hidden only on the last row.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public class BlendInviteAdapter extends BaseAdapter2<BlendInviteData.ItemsBean> {
    public BlendInviteAdapter(Activity context, List<BlendInviteData.ItemsBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(int position, ViewHolder holder, BlendInviteData.ItemsBean itemsBean) {
        ImageView draweeView = holder.getView(R.id.iv_product);
        TextView text_productName = holder.getView(R.id.tv_productName);
        TextView tv_agentprice = holder.getView(R.id.tv_agentprice);
        TextView tv_salePrice = holder.getView(R.id.tv_salePrice);
        TextView tv_costprice = holder.getView(R.id.tv_costprice);

        View view_driver = holder.getView(R.id.view_driver);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(itemsBean.getProductImage(), draweeView, AppUtils.getImageOptions(R.drawable.default_app));
        text_productName.setText(itemsBean.getProductName());
        tv_agentprice.setText("代理价：¥" + AppUtils.formatYuan(itemsBean.getPrice()));
        tv_salePrice.setText("销售价：¥" + AppUtils.formatYuan(itemsBean.getSalePrice()));
        AppUtils.setStrikeThrough(tv_salePrice);
        // Both branches are needed because row views are reused: a view last bound as the final
        // row would otherwise keep a hidden divider. With 3 items, only position 2 hides it.
        if(position == getData().size()-1) {
            ViewVisibilityUtils.hide(view_driver);
        } else {
            ViewVisibilityUtils.show(view_driver);
        }
    }
}
