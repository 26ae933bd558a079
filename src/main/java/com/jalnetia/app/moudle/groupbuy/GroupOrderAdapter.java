package com.jalnetia.app.moudle.groupbuy;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.ArrayList;

import common.lib.core.util.AppUtils;

/**
 * Fills one list row per GroupOrder. It shows the position-based title, receiver, fixed shipper,
 * order id, payment time and amount.
 */
public final class GroupOrderAdapter extends BaseAdapter2<GroupBuyActivityBean.GroupOrder> {
    static final h.e.g_2[] viewFields;

    // Property metadata for the lazily resolved item views
    static {
        // There are seven entries, one per row view. Their order must match the indices convert
        // reads: 0 title, 1 receiver, 2 shipper, 3 order number, 4 pay time, 5 money, 6 profit.
        h.e.g_2[] properties = new h.e.g_2[7];
        h.c.b.l orderTitleProperty = new h.c.b.l(h.c.b.t.a(GroupOrderAdapter.class), "tv_order_title", "<v#0>");
        h.c.b.t.a(orderTitleProperty);
        properties[0] = orderTitleProperty;
        h.c.b.l receiverProperty = new h.c.b.l(h.c.b.t.a(GroupOrderAdapter.class), "tv_receiver", "<v#1>");
        h.c.b.t.a(receiverProperty);
        properties[1] = receiverProperty;
        h.c.b.l shipperProperty = new h.c.b.l(h.c.b.t.a(GroupOrderAdapter.class), "tv_shipper", "<v#2>");
        h.c.b.t.a(shipperProperty);
        properties[2] = shipperProperty;
        h.c.b.l orderNumProperty = new h.c.b.l(h.c.b.t.a(GroupOrderAdapter.class), "tv_order_num", "<v#3>");
        h.c.b.t.a(orderNumProperty);
        properties[3] = orderNumProperty;
        h.c.b.l payTimeProperty = new h.c.b.l(h.c.b.t.a(GroupOrderAdapter.class), "tv_pay_time", "<v#4>");
        h.c.b.t.a(payTimeProperty);
        properties[4] = payTimeProperty;
        h.c.b.l orderMoneyProperty = new h.c.b.l(h.c.b.t.a(GroupOrderAdapter.class), "tv_order_money", "<v#5>");
        h.c.b.t.a(orderMoneyProperty);
        properties[5] = orderMoneyProperty;
        h.c.b.l profitProperty = new h.c.b.l(h.c.b.t.a(GroupOrderAdapter.class), "tv_profit", "<v#6>");
        h.c.b.t.a(profitProperty);
        properties[6] = profitProperty;
        viewFields = properties;
    }

    /**
     * The activity and the list must not be null. The third argument goes to BaseAdapter2
     * unchanged.
     */
    public GroupOrderAdapter(Activity activity, ArrayList<GroupBuyActivityBean.GroupOrder> arrayList, int i) {
        super(activity, arrayList, i);
        h.c.b.i_2.b(activity, "context");
        h.c.b.i_2.b(arrayList, "mDatats");
    }

    @Override
    public void convert(int i, ViewHolder viewHolder, GroupBuyActivityBean.GroupOrder groupOrder) {
        h.c.b.i_2.b(viewHolder, "viewHolder");
        h.c.b.i_2.b(groupOrder, "item");
        // Each row view is resolved only through its provider, which reads from this row's
        // ViewHolder. A recycled row therefore gets its own views.
        h.c_2 orderTitleLazy = h.e_2.a(new OrderTitleViewProvider(viewHolder));
        h.e.g_2 orderTitleField = viewFields[0];
        h.c_2 receiverLazy = h.e_2.a(new ReceiverViewProvider(viewHolder));
        h.e.g_2 receiverField = viewFields[1];
        h.c_2 shipperLazy = h.e_2.a(new ShipperViewProvider(viewHolder));
        h.e.g_2 shipperField = viewFields[2];
        h.c_2 orderNumLazy = h.e_2.a(new OrderNumViewProvider(viewHolder));
        h.e.g_2 orderNumField = viewFields[3];
        h.c_2 payTimeLazy = h.e_2.a(new PayTimeViewProvider(viewHolder));
        h.e.g_2 payTimeField = viewFields[4];
        h.c_2 orderMoneyLazy = h.e_2.a(new OrderMoneyViewProvider(viewHolder));
        h.e.g_2 orderMoneyField = viewFields[5];
        h.e_2.a(new ProfitViewProvider(viewHolder));
        h.e.g_2 profitField = viewFields[6];
        TextView titleView = (TextView) orderTitleLazy.getValue();
        h.c.b.i_2.a((Object) titleView, "tv_order_title");
        StringBuilder titleText = new StringBuilder();
        titleText.append("订单");
        // The title is 1-based: position 0 shows "订单1", and position 4 shows "订单5".
        titleText.append(i + 1);
        titleView.setText(titleText.toString());
        TextView receiverView = (TextView) receiverLazy.getValue();
        h.c.b.i_2.a((Object) receiverView, "tv_receiver");
        StringBuilder receiverText = new StringBuilder();
        receiverText.append("收货人：");
        GroupBuyActivityBean.GroupOrder.Order order = groupOrder.getOrder();
        // When the order is null, this and the cellphone below are appended as the text "null",
        // separated by "|".
        receiverText.append(order != null ? order.getReceiveName() : null);
        receiverText.append("|");
        GroupBuyActivityBean.GroupOrder.Order receiverOrder = groupOrder.getOrder();
        receiverText.append(receiverOrder != null ? receiverOrder.getReceiveCellphone() : null);
        receiverView.setText(receiverText.toString());
        TextView shipperView = (TextView) shipperLazy.getValue();
        h.c.b.i_2.a((Object) shipperView, "tv_shipper");
        // The shipper line is the same fixed text for every row; no item data is used.
        shipperView.setText("发货人：品牌商");
        TextView orderNumView = (TextView) orderNumLazy.getValue();
        h.c.b.i_2.a((Object) orderNumView, "tv_order_num");
        StringBuilder orderNumText = new StringBuilder();
        orderNumText.append("订单编号：");
        orderNumText.append(groupOrder.getOrderId());
        orderNumView.setText(orderNumText.toString());
        TextView payTimeView = (TextView) payTimeLazy.getValue();
        h.c.b.i_2.a((Object) payTimeView, "tv_pay_time");
        StringBuilder payTimeText = new StringBuilder();
        payTimeText.append("支付时间：");
        GroupBuyActivityBean.GroupOrder.Order payOrder = groupOrder.getOrder();
        // Payment time is shown as AppUtils.formatDateTime of the order's paidTime.
        payTimeText.append(AppUtils.formatDateTime((payOrder != null ? Long.valueOf(payOrder.getPaidTime()) : null).longValue()));
        payTimeView.setText(payTimeText.toString());
        TextView moneyView = (TextView) orderMoneyLazy.getValue();
        h.c.b.i_2.a((Object) moneyView, "tv_order_money");
        StringBuilder moneyText = new StringBuilder();
        moneyText.append("订单金额：¥");
        GroupBuyActivityBean.GroupOrder.Order moneyOrder = groupOrder.getOrder();
        // The amount is totalAmount passed through AppUtils.toYuanFloat, after a "¥" prefix.
        moneyText.append(AppUtils.toYuanFloat((moneyOrder != null ? Long.valueOf(moneyOrder.getTotalAmount()) : null).longValue()));
        moneyView.setText(moneyText.toString());
    }
}
