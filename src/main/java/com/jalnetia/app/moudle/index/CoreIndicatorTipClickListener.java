package com.jalnetia.app.moudle.index;

import android.view.View;

import app.util.AppUtils;

/**
 * Shows a message dialog that explains the five core daily indicators when its view is tapped.
 */
final class CoreIndicatorTipClickListener implements View.OnClickListener {
    final DataStatisticsActivity activity;

    @Override
    public final void onClick(View view) {
        // The title and body are fixed strings. Each numbered line of the body is separated by a
        // newline, and the activity is the dialog's context.
        AppUtils.showMessageDialog(activity, "今日核心指标", "1.货款利润：我的货款与下级向我订货并已发货的货款的差额；\n" +
                "2.我的订单：我订货的商品数量；\n" +
                "3.下级订单：下级向我订货的商品数量；\n" +
                "4.邀请代理：我邀请注册的代理人数；\n" +
                "5.分享销售:我卖给消费者的商品数量。");
    }

    CoreIndicatorTipClickListener(DataStatisticsActivity activity) {
        this.activity = activity;
    }
}
