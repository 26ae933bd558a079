package com.jalnetia.app.moudle.wallet;

import com.jalnetia.app.model.order.ManageBean;

import java.util.List;

class TrendTimeFormatter implements d.b.a.a.d.d_2 {
    final WealthManageActivity activity;
    final List items;
    TrendTimeFormatter(WealthManageActivity activity, List items){
        this.activity = activity;
        this.items = items;
    }

    /**
     * Ticks past the last item get an empty label. Other values are truncated to an index, so 2.7
     * reads item 2.
     */
    @Override
    public String a(float value, d.b.a.a.c.a_2 axis) {
        if (value > items.size() - 1) return "";
        return ((ManageBean) items.get((int) value)).getTrendTime();
    }
}
