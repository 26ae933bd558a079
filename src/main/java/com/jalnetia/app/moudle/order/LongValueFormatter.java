/*
 * Chart axis formatter that cuts each float value down to a long and formats it through
 * formatYuanOrZero, so 12.9f is formatted as 12.
 */
package com.jalnetia.app.moudle.order;

import app.util.AppUtils;

class LongValueFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    final OrderManageActivity activity;

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        return AppUtils.formatYuanOrZero((long) value);
    }

    LongValueFormatter(OrderManageActivity orderManageActivity) {
        this.activity = orderManageActivity;
    }
}
