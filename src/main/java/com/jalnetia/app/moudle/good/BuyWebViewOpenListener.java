/*
 * Click listener for a product row that opens BuyWebView on the sale-product URL built by AppUtils
 * from the URL captured at construction.
 */
package com.jalnetia.app.moudle.good;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;

final class BuyWebViewOpenListener implements View.OnClickListener {
    final ProductAdapter.ProductViewHolder holder;
    final String url;

    BuyWebViewOpenListener(ProductAdapter.ProductViewHolder productViewHolder, String str) {
        this.holder = productViewHolder;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        // The launch context comes from the holder's adapter, not from the clicked view.
        IntentHelper.startActivityWithUrl(this.holder.adapter.getContext(), AppUtils.buildSaleProductUrl(this.url), BuyWebView.class);
    }

}
