/*
 * Labels chart X-axis values with the trend time of the ManageBean at that index in the list it
 * was given.
 */
package com.jalnetia.app.moudle.wallet;

import com.jalnetia.app.model.order.ManageBean;

import java.util.List;

class TrendTimeFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    final WealthManageActivity activity;
    final List items;
    TrendTimeFormatter(WealthManageActivity activity, List items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        // Values past the last index get an empty label. For example, with 3 items, 2.0 maps to
        // item 2 and 3.0 maps to "". The int cast truncates any fraction.
        if (value > items.size() - 1) return "";
        return ((ManageBean) items.get((int) value)).getTrendTime();
    }
}
