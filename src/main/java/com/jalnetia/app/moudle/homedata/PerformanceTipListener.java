/*
 * Shows a message dialog on the fragment's host activity when clicked, with a fixed title and
 * detail text explaining how the personal performance figure and its rewards are counted.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.AppUtils;

final class PerformanceTipListener implements View.OnClickListener {
    final HomeDataFragment fragment;

    PerformanceTipListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String title = "我的业绩：我进货并已发货的货款金额；并且奖励均按个人业绩计算得来。";
        String message = "详解：订货订单包含实物订单、虚拟订单及实物转发订单。(虚拟转发订单及提货单除外）";
        AppUtils.showMessageDialog(fragment.fatherActivity, title, message);
    }
}
