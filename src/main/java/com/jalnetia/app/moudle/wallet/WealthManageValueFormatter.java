/*
 * Chart axis formatter that renders each axis value through AppUtils.formatYuanOrZero.
 */
package com.jalnetia.app.moudle.wallet;

import app.util.AppUtils;

class WealthManageValueFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {

    final WealthManageActivity activity;
    WealthManageValueFormatter(WealthManageActivity wealthManageActivity) {
        this.activity = wealthManageActivity;
    }

    @Override
    public String getFormattedValue(float v, com.github.mikephil.charting.components.AxisBase axisBase) {
        // The float is truncated toward zero: 1999.9f becomes 1999, and -0.5f becomes 0.
        return AppUtils.formatYuanOrZero((long)v);
    }


}
