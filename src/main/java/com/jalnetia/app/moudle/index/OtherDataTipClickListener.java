package com.jalnetia.app.moudle.index;

import android.view.View;

import app.util.AppUtils;

/**
 * Shows a message dialog explaining shipping cities, the inventory turnover formula and award
 * income when its view is tapped. It uses fixed title and body strings.
 */
final class OtherDataTipClickListener implements View.OnClickListener {
    final DataStatisticsActivity activity;

    @Override
    public final void onClick(View view) {
        AppUtils.showMessageDialog(activity, "其他数据", "1.下级实物发货城市：下级实物订单、虚拟提货或下级虚拟库存转发都算实物发货；\n" +
                "2.我的库存周转率：周转率=库存出货金额／库存平均值，而库存平均值=（期初库存金额+期末库存金额）／2；\n" +
                "3.奖励收支：包含业绩奖、平级推荐奖、跨级推荐奖、城市合伙人奖励。");
    }

    OtherDataTipClickListener(DataStatisticsActivity activity) {
        this.activity = activity;
    }
}
