package com.jalnetia.app.moudle.order;

import app.util.AppUtils;

/**
 * Axis labels for the order chart.
 */
class LongValueFormatter implements d.b.a.a.d.d_2 {
    final OrderManageActivity activity;

    @Override
    public String a(float value, d.b.a.a.c.a_2 axis) {
        // The float is cut toward zero before formatting, so 12.9 becomes 12.
        return AppUtils.formatYuanOrZero((long) value);
    }

    LongValueFormatter(OrderManageActivity orderManageActivity) {
        this.activity = orderManageActivity;
    }
}
