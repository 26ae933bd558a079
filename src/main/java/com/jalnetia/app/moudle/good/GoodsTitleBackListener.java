/*
 * Wires the title bar's left-icon click to GoodsActivity.finish, so tapping it closes the goods
 * screen.
 */
package com.jalnetia.app.moudle.good;

import com.obratra.baselib.view.QTitleLayout;

class GoodsTitleBackListener implements QTitleLayout.OnLeftClickListener {
    final GoodsActivity activity;


    GoodsTitleBackListener(GoodsActivity goodsActivity) {
        this.activity = goodsActivity;
    }


    public void onClick() {
        this.activity.finish();
    }
}
