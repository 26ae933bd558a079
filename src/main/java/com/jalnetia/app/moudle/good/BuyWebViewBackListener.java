/*
 * Closes the BuyWebView screen when the left button of its QTitleLayout title bar is clicked, by
 * calling finish on the held view.
 */
package com.jalnetia.app.moudle.good;

import com.obratra.baselib.view.QTitleLayout;

class BuyWebViewBackListener implements QTitleLayout.OnLeftClickListener {
    final BuyWebView view;

    BuyWebViewBackListener(BuyWebView buyWebView) {
        this.view = buyWebView;
    }

    @Override
    public void onClick() {
        view.finish();
    }

}
