/*
 * Routes a tapped search-result product to a detail screen chosen by the activity's search type.
 * Type 0 opens BuyWebView on a sale-product URL, and any other type opens ShareSaleDetailsActviity
 * with the product at position 1.
 */
package com.jalnetia.app.moudle.good;

import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.AppUtils;
import app.util.IntentHelper;

public final class GoodsSearchItemClickListener extends ItemClickCallback<Product> {
    final GoodsSearchActiviy activity;

    GoodsSearchItemClickListener(GoodsSearchActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Product product, int viewId, int position) {
        super.onItemClick(product, viewId, position);
        if (this.activity.getSearchType() == 0) {
            // For a null product, String.valueOf receives a null Long, so the URL builder gets the
            // text "null" as the id.
            IntentHelper.startActivityWithString(this.activity.context, AppUtils.buildSaleProductUrl(String.valueOf(product != null ? Long.valueOf(product.getProductId()) : null)), BuyWebView.class);
        } else {
            IntentHelper.startActivityWithObjectAndPosition(this.activity.context, product, 1, ShareSaleDetailsActviity.class);
        }
    }
}
