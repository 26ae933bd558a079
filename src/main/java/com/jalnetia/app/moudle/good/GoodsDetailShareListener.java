/*
 * Opens the invite share dialog for the detail page's product when the title bar's right button is
 * tapped, unless offline payment is enabled.
 */
package com.jalnetia.app.moudle.good;

import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.QTitleLayout;

import app.util.AppUtils;

class  GoodsDetailShareListener implements QTitleLayout.OnRightClickListener {
    GoodsDetailShareListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }
    final GoodsDetailActivity activity;

    @Override
    public void onClick() {
        // This is the same check that clears the share text in the detail page.
        if( MbbAplication.getApp().getCurrentUser().getSystemConfig().isOfflinePayment() ){
            return;
        }
        AppUtils.showInviteShareDialog(activity.context, activity.product);
    }
}
