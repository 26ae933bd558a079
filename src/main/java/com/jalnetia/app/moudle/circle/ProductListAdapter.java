/*
 * Fills each product row with the image, the name and size, the sale price and the cost price,
 * taken from the product's first spec; BaseAdapter2 supplies the row and its ViewHolder.
 */
package com.jalnetia.app.moudle.circle;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.agent.Product;
import app.util.AppUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ProductListAdapter extends BaseAdapter2<Product>{

    private Activity activity;

    public ProductListAdapter(Activity context, List<Product> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.activity = context;
    }

    @Override
    public void convert(int position, ViewHolder holder, Product product) {
        ImageView avatar = holder.getView(R.id.iv_item);
        TextView name = holder.getView(R.id.tv_item_name);
        TextView salePrice = holder.getView(R.id.tv_salePrice);
        TextView saleCommission = holder.getView(R.id.tv_saleCommission);

        // Only the first spec is shown, so every product needs at least one spec for this get to
        // succeed.
        Product.ProductSpec selectSpec = product.getProductSpecs().get(0);

        ImageLoader.getInstance().displayImage(product.getProductImage(), avatar, AppUtils.buildDisplayOptions(R.drawable.default_app));
        // For the name "Tea" and the size "500g", the row reads "Tea(500g)".
        name.setText(product.getProductName() + "(" + selectSpec.getSize() + ")");
        // Both prices pass through AppUtils.formatYuan before the fixed labels are added.
        salePrice.setText("售价: ￥" + AppUtils.formatYuan(selectSpec.getSalePrice()));
        saleCommission.setText("进货价" + AppUtils.formatYuan(selectSpec.getCostPrice()));
    }


}
