/*
 * Binds each Product to a row of the layout passed as viewId. It sets the product name on
 * tv_productName and loads the product image into im_product through Universal Image Loader, with
 * options built from default_app. Row recycling and view lookup come from BaseAdapter2 and its
 * ViewHolder.
 */
package com.jalnetia.app.moudle.found;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.agent.Product;

import java.util.List;

import app.util.AppUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ProductAdapter extends BaseAdapter2<Product> {
    public ProductAdapter(Activity context, List<Product> items, int viewId) {
        super(context, items, viewId);
    }

    @Override
    public void convert(int position, ViewHolder holder, Product product) {
        ImageView imageView = (ImageView) holder.getView(R.id.im_product);
        final TextView tv_productName = (TextView) holder.getView(R.id.tv_productName);

        tv_productName.setText(product.getProductName());
        ImageLoader.getInstance().displayImage(product.getProductImage(), imageView, AppUtils.getImageOptions(R.drawable.default_app));

    }
}
