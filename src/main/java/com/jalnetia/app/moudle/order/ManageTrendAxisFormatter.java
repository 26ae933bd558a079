/*
 * Labels chart axis positions with the trend time of the ManageBean at that index in the list
 * given at construction.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.order.ManageBean;

import java.util.List;

class ManageTrendAxisFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    final OrderManageActivity activity;

    final List list;

    ManageTrendAxisFormatter(OrderManageActivity orderManageActivity, List list) {
        this.activity = orderManageActivity;
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        // Values past the last index get an empty label, for example 5.0 with a three-item list.
        // In-range values are truncated, so 1.7 shows item 1.
        if (value > ((float) (this.list.size() - 1))) {
            return "";
        }
        return ((ManageBean) this.list.get((int) value)).getTrendTime();
    }
}
