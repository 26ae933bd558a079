/*
 * A page of OrderDetail rows through SuperItems, plus two long sum fields.
 */
package com.jalnetia.app.model.order;

import com.jalnetia.app.model.SuperItems;

public class AllSaleOrderData extends SuperItems<OrderDetail> {
    private long sumOrderAchievement;
    private long sumOrderProfit;

    public long getSumOrderAchievement() {
        return sumOrderAchievement;
    }

    public long getSumOrderProfit() {
        return sumOrderProfit;
    }
}
