/*
 * Opens the buy page in BuyWebView when clicked, loading the sale URL built from the detail page's
 * current product id.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;

class BuyClickListener implements View.OnClickListener {
    BuyClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }
    final GoodsDetailActivity activity;

    @Override
    public void onClick(View v){
        // Appending "" turns the id into the String the URL builder takes.
        IntentHelper.startActivityWithString(activity.context, AppUtils.buildSaleProductUrl(activity.product.getProductId()+""), BuyWebView.class);
    }
}
