/*
 * Binds each Product row to a cover image, a name, a sale price, a cost price and a stock line.
 * The stock line is shown or hidden by the showStock flag passed to the constructor. Row views are
 * resolved through Kotlin lazies built on the view holder, so each findViewById-style lookup runs
 * at the first getValue.
 */
package com.jalnetia.app.moudle.good;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

import app.util.AppUtils;

public final class MyGoodsAdapter extends BaseAdapter2<Product> {
    /**
     * Set once in the constructor and applied to the stock view on every bind.
     */
    private boolean showStock;

    public MyGoodsAdapter(Activity context, List<? extends Product> mDataList, int itemLayoutID, boolean showStock) {
        // The unchecked cast lets callers pass lists of Product subtypes, whose elements are only
        // read as Product here.
        super(context, (List<Product>) mDataList, itemLayoutID);
        this.showStock = showStock;
    }

    @Override
    public void convert(int posi, ViewHolder viewHolder, Product item) {
        // the item views are looked up lazily from the holder
        kotlin.Lazy coverView = kotlin.LazyKt.lazy(new ConverImageGetter(viewHolder));
        kotlin.Lazy nameView = kotlin.LazyKt.lazy(new NameTextGetter(viewHolder));
        kotlin.Lazy salesPriceView = kotlin.LazyKt.lazy(new SalesPriceViewFinder(viewHolder));
        kotlin.Lazy stockPriceView = kotlin.LazyKt.lazy(new StockPriceViewFinder(viewHolder));
        kotlin.Lazy stockNumView = kotlin.LazyKt.lazy(new StockNumViewFinder(viewHolder));
        // Glide loads the product image into the cover view and shows default_app as a placeholder
        // until the image arrives.
        com.bumptech.glide.DrawableTypeRequest imageRequest = com.bumptech.glide.Glide.with(getContext()).load(item.getProductImage());
        imageRequest.placeholder(R.drawable.default_app);
        imageRequest.into((ImageView) coverView.getValue());
        TextView nameText = (TextView) nameView.getValue();
        nameText.setText(item.getProductName());
        TextView salesPriceText = (TextView) salesPriceView.getValue();
        // Both prices read element 0, so every product bound here must carry at least one spec.
        Product.ProductSpec salesSpec = item.getProductSpecs().get(0);
        salesPriceText.setText("售价:" + AppUtils.formatmMoney(salesSpec.getSalePrice()));
        TextView stockPriceText = (TextView) stockPriceView.getValue();
        Product.ProductSpec costSpec = item.getProductSpecs().get(0);
        stockPriceText.setText("进货价: ￥" + AppUtils.formatmMoney(costSpec.getCostPrice()));
        TextView stockNumText = (TextView) stockNumView.getValue();
        StringBuilder stockBuilder = new StringBuilder();
        stockBuilder.append("库存：");
        // Each quantity is appended only when it is positive. With physical 3 and united 0, the
        // text is the stock label plus "  实3". With both at zero, only the label remains.
        stockBuilder.append(item.getPhysicalQuantity() > 0 ? "  实" + item.getPhysicalQuantity() : "");
        stockBuilder.append(item.getUnitedQuantity() > 0 ? "  虚" + item.getUnitedQuantity() : "");
        stockNumText.setText(stockBuilder.toString());
        // The text is filled before the visibility is set, so a hidden stock line already holds
        // current values when it is shown.
        if (this.showStock) {
            ViewVisibilityUtils.show((View) stockNumView.getValue());
        } else {
            ViewVisibilityUtils.hide((View) stockNumView.getValue());
        }
    }
}
