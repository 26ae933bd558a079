package com.jalnetia.app.moudle.team;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.jalnetia.app.model.order.ManageBean;

import java.util.List;

/** x labels: the trend time of the item at that index, empty past the last one. */
class TeamTrendFormatter implements IAxisValueFormatter {
    final List<ManageBean> items;

    TeamTrendFormatter(List<ManageBean> items) {
        this.items = items;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (value > items.size() - 1) return "";
        return items.get((int) value).getTrendTime();
    }
}
