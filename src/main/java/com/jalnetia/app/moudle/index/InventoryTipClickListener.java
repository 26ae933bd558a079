package com.jalnetia.app.moudle.index;

import android.view.View;

import app.util.AppUtils;

/**
 * Shows a message dialog explaining how inventory changes are counted, for the user and for
 * subordinates, when its view is tapped. It uses fixed title and body strings.
 */
final class InventoryTipClickListener implements View.OnClickListener {
    final DataStatisticsActivity activity;

    @Override
    public final void onClick(View view) {
        AppUtils.showMessageDialog(activity, "库存更新：只统计入库与出库有变化的商品，库存包含实物与虚拟库存", "1.我的库存：我下实物或虚拟订单则表示入库；我实物发货、虚拟库存转发或虚拟提货则表示出库；\n" +
                "2.下级库存：下级下虚拟订单则表示入库；下级虚拟库存转发或虚拟提货则表示出库。");
    }

    InventoryTipClickListener(DataStatisticsActivity activity) {
        this.activity = activity;
    }
}
