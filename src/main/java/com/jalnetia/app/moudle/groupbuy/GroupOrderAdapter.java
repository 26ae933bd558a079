/*
 * Binds each group order into an item row, filling the title, receiver, shipper, order number,
 * payment time and amount text. convert builds a lazy view lookup per field from the row's
 * ViewHolder through the ViewProvider classes, reads the ones it needs, and writes text built from
 * the GroupOrder and its nested Order. The static viewFields array holds one Kotlin property
 * reference per lookup, indexed in the same order as those lookups.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.ArrayList;

import app.util.AppUtils;

public final class GroupOrderAdapter extends BaseAdapter2<GroupBuyActivityBean.GroupOrder> {
    /**
     * Holds seven property references, index 0 to 6: title, receiver, shipper, order number, pay
     * time, money and profit, matching the providers in convert.
     */
    static final kotlin.reflect.KProperty[] viewFields;

    // Property metadata for the lazily resolved item views
    static {
        // Each reference names one row view property and is registered with Kotlin reflection
        // through property0 before being stored.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[7];
        kotlin.jvm.internal.PropertyReference0Impl orderTitleProperty = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GroupOrderAdapter.class), "tv_order_title", "<v#0>");
        kotlin.jvm.internal.Reflection.property0(orderTitleProperty);
        properties[0] = orderTitleProperty;
        kotlin.jvm.internal.PropertyReference0Impl receiverProperty = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GroupOrderAdapter.class), "tv_receiver", "<v#1>");
        kotlin.jvm.internal.Reflection.property0(receiverProperty);
        properties[1] = receiverProperty;
        kotlin.jvm.internal.PropertyReference0Impl shipperProperty = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GroupOrderAdapter.class), "tv_shipper", "<v#2>");
        kotlin.jvm.internal.Reflection.property0(shipperProperty);
        properties[2] = shipperProperty;
        kotlin.jvm.internal.PropertyReference0Impl orderNumProperty = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GroupOrderAdapter.class), "tv_order_num", "<v#3>");
        kotlin.jvm.internal.Reflection.property0(orderNumProperty);
        properties[3] = orderNumProperty;
        kotlin.jvm.internal.PropertyReference0Impl payTimeProperty = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GroupOrderAdapter.class), "tv_pay_time", "<v#4>");
        kotlin.jvm.internal.Reflection.property0(payTimeProperty);
        properties[4] = payTimeProperty;
        kotlin.jvm.internal.PropertyReference0Impl orderMoneyProperty = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GroupOrderAdapter.class), "tv_order_money", "<v#5>");
        kotlin.jvm.internal.Reflection.property0(orderMoneyProperty);
        properties[5] = orderMoneyProperty;
        kotlin.jvm.internal.PropertyReference0Impl profitProperty = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GroupOrderAdapter.class), "tv_profit", "<v#6>");
        kotlin.jvm.internal.Reflection.property0(profitProperty);
        properties[6] = profitProperty;
        viewFields = properties;
    }

    /**
     * Java requires super first, so the base adapter receives the activity and list before the
     * null checks below can throw.
     */
    public GroupOrderAdapter(Activity activity, ArrayList<GroupBuyActivityBean.GroupOrder> arrayList, int i) {
        super(activity, arrayList, i);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activity, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(arrayList, "mDatats");
    }

    /**
     * i is the row position, viewHolder the recycled row and groupOrder the item. A null
     * viewHolder or item throws before any view is touched.
     */
    @Override
    public void convert(int i, ViewHolder viewHolder, GroupBuyActivityBean.GroupOrder groupOrder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(groupOrder, "item");
        // Each lazy defers the holder lookup until getValue, so a view is fetched only when its
        // text is set, and at most once per bind.
        kotlin.Lazy orderTitleLazy = kotlin.LazyKt.lazy(new OrderTitleViewProvider(viewHolder));
        kotlin.reflect.KProperty orderTitleField = viewFields[0];
        kotlin.Lazy receiverLazy = kotlin.LazyKt.lazy(new ReceiverViewProvider(viewHolder));
        kotlin.reflect.KProperty receiverField = viewFields[1];
        kotlin.Lazy shipperLazy = kotlin.LazyKt.lazy(new ShipperViewProvider(viewHolder));
        kotlin.reflect.KProperty shipperField = viewFields[2];
        kotlin.Lazy orderNumLazy = kotlin.LazyKt.lazy(new OrderNumViewProvider(viewHolder));
        kotlin.reflect.KProperty orderNumField = viewFields[3];
        kotlin.Lazy payTimeLazy = kotlin.LazyKt.lazy(new PayTimeViewProvider(viewHolder));
        kotlin.reflect.KProperty payTimeField = viewFields[4];
        kotlin.Lazy orderMoneyLazy = kotlin.LazyKt.lazy(new OrderMoneyViewProvider(viewHolder));
        kotlin.reflect.KProperty orderMoneyField = viewFields[5];
        kotlin.LazyKt.lazy(new ProfitViewProvider(viewHolder));
        kotlin.reflect.KProperty profitField = viewFields[6];
        TextView titleView = (TextView) orderTitleLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(titleView, "tv_order_title");
        StringBuilder titleText = new StringBuilder();
        titleText.append("订单");
        // Titles are 1-based: position 0 shows 订单1 (order 1), and position 4 shows 订单5.
        titleText.append(i + 1);
        titleView.setText(titleText.toString());
        TextView receiverView = (TextView) receiverLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(receiverView, "tv_receiver");
        StringBuilder receiverText = new StringBuilder();
        receiverText.append("收货人：");
        // The receiver line is the name, a bar, then the phone, so name A and phone P give
        // 收货人：A|P. A null order makes StringBuilder write the text null for each missing part.
        GroupBuyActivityBean.GroupOrder.Order order = groupOrder.getOrder();
        receiverText.append(order != null ? order.getReceiveName() : null);
        receiverText.append("|");
        GroupBuyActivityBean.GroupOrder.Order receiverOrder = groupOrder.getOrder();
        receiverText.append(receiverOrder != null ? receiverOrder.getReceiveCellphone() : null);
        receiverView.setText(receiverText.toString());
        TextView shipperView = (TextView) shipperLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(shipperView, "tv_shipper");
        // The shipper text is fixed as 品牌商 (brand owner) for every row, whatever the item holds.
        shipperView.setText("发货人：品牌商");
        TextView orderNumView = (TextView) orderNumLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(orderNumView, "tv_order_num");
        StringBuilder orderNumText = new StringBuilder();
        orderNumText.append("订单编号：");
        // The order number comes from the GroupOrder itself, not its nested Order, so it still
        // shows when getOrder() is null.
        orderNumText.append(groupOrder.getOrderId());
        orderNumView.setText(orderNumText.toString());
        TextView payTimeView = (TextView) payTimeLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(payTimeView, "tv_pay_time");
        StringBuilder payTimeText = new StringBuilder();
        payTimeText.append("支付时间：");
        GroupBuyActivityBean.GroupOrder.Order payOrder = groupOrder.getOrder();
        // The payment time goes through AppUtils.formatDateTime only when the nested order exists;
        // otherwise null is appended.
        payTimeText.append(payOrder != null ? AppUtils.formatDateTime(payOrder.getPaidTime()) : null);
        payTimeView.setText(payTimeText.toString());
        TextView moneyView = (TextView) orderMoneyLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(moneyView, "tv_order_money");
        StringBuilder moneyText = new StringBuilder();
        moneyText.append("订单金额：¥");
        GroupBuyActivityBean.GroupOrder.Order moneyOrder = groupOrder.getOrder();
        // The amount is prefixed with ¥ and passed through AppUtils.toYuanFloat; a missing nested
        // order appends null.
        moneyText.append(moneyOrder != null ? AppUtils.toYuanFloat(moneyOrder.getTotalAmount()) : null);
        moneyView.setText(moneyText.toString());
    }
}
