/*
 * Click handler that loads the product's detail URL, with common request parameters appended by
 * ApiClient, into the detail activity's WebView.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import app.http.ApiClient;

class ProductDetailClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    ProductDetailClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.loadUrl(ApiClient.appendCommonParams(activity.product.getProductDetailURL()));
    }
}
