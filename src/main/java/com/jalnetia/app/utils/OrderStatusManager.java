package com.jalnetia.app.utils;

import com.jalnetia.app.model.order.DeleteEvent;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.UpgradeEvent;

import de.greenrobot.event.EventBus;

/**
 * Tells the open order lists that an order changed: status 1 means deleted, any other value
 * means its state changed and lists holding it reload.
 */
public class OrderStatusManager {
    private static final OrderStatusManager INSTANCE = new OrderStatusManager();

    public static OrderStatusManager getInstance() {
        return INSTANCE;
    }

    public void updateOrder(OrderDetail order, int status) {
        if (status == 1) {
            EventBus.getDefault().post(new DeleteEvent(order.getOrderId()));
        } else {
            EventBus.getDefault().post(new UpgradeEvent(order.getOrderId()));
        }
    }
}
