/*
 * Left title button handler that finishes the GoodsDetailActivity it was built with.
 */
package com.jalnetia.app.moudle.good;

import com.obratra.baselib.view.QTitleLayout;

class ProductDetailBackListener implements QTitleLayout.OnLeftClickListener {
    final GoodsDetailActivity activity;

    ProductDetailBackListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
