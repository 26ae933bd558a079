package com.jalnetia.app.moudle.wallet;

import app.util.AppUtils;

/**
 * Axis label formatter for the wealth chart.
 */
class WealthManageValueFormatter implements d.b.a.a.d.d_2 {

    final WealthManageActivity activity;
    WealthManageValueFormatter(WealthManageActivity wealthManageActivity) {
        this.activity = wealthManageActivity;
    }

    @Override
    public String a(float v, d.b.a.a.c.a_2 axisBase) {
        return AppUtils.formatYuanOrZero((long)v);
    }


}
