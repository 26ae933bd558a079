/*
 * Finishes the payment web view activity when the title bar's left button is clicked.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class PayWebViewBackListener implements QTitleLayout.OnLeftClickListener {
  final PayWebViewActivity activity;

    PayWebViewBackListener(PayWebViewActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
