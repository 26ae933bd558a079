/*
 * Shows a message dialog on the fragment's host activity when clicked, with a fixed title and
 * detail text explaining the goods-payment profit figure; the fragment is held only to reach
 * fatherActivity.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.AppUtils;

final class CommissionProfitTipListener implements View.OnClickListener {
    final HomeDataFragment fragment;

    CommissionProfitTipListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String title = "货款利润：我的货款与下级向我订货并已发货的货款差额。";
        String message = "详解：订货订单包含实物订单、虚拟订单及实物转发订单。(虚拟转发订单及提货单除外）";
        AppUtils.showMessageDialog(fragment.fatherActivity, title, message);
    }
}
