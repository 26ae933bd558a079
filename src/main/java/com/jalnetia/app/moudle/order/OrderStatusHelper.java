/*
 * Maps an order's ship, pay and order state codes to a status label and a status code, checking in
 * the same priority in both methods. A cancelled order comes first, then shipped or moved to
 * virtual stock, then awaiting or partial shipment once paid, then awaiting payment, then awaiting
 * audit, then completed, and otherwise unknown. All three Common values must be non-null, since
 * the checks call getCode on them.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.user.Common;

public class OrderStatusHelper {
    private Common shipState;
    private Common payState;
    private Common orderState;

    public OrderStatusHelper(Common shipState, Common payState, Common orderState) {
        this.shipState = shipState;
        this.payState = payState;
        this.orderState = orderState;
    }

    /**
     * Example: ship 320, pay 220, order 130 gives 部分发货 because the ship checks run before the
     * completed check, while ship 330 with order 140 gives 已取消.
     */
    public String getStatusText() {

        if (orderState.getCode() == 140) {//已取消
            return "已取消";
        } else if (shipState.getCode() == 330) {//已发货
            return "已发货";
        } else if (shipState.getCode() == 331) {//转虚拟库存
            return "转虚拟库存";
        } else if (shipState.getCode() == 310 && payState.getCode() == 220) {//待发货
            return "待发货";
        } else if (shipState.getCode() == 311 && payState.getCode() == 220) {//待发货
            return "待发货";
        } else if (shipState.getCode() == 320 && payState.getCode() == 220) {//部分发货
            return "部分发货";
        } else if (payState.getCode() == 210) {//待付款
            return "待付款";
        } else if (payState.getCode() == 230 || payState.getCode() == 240) {//待审核
            return "待审核";
        } else if (orderState.getCode() == 130) {
            return "已完成";
        } else {
            return "未知";
        }
    }

    /**
     * Gives 100 cancelled; 200 for shipped, virtual stock or completed; 300 or 311 awaiting
     * shipment; 310 partial; 400 awaiting payment; 410 awaiting audit; 404 otherwise. The 311 and
     * 320 checks run in a different order here but can never both match.
     */
    public int getStatusCode() {
        if (orderState.getCode() == 140) {//已取消
            return 100;
        } else if (shipState.getCode() == 330) {//已发货
            return 200;
        } else if (shipState.getCode() == 331) {//转虚拟库存
            return 200;
        } else if (shipState.getCode() == 310 && payState.getCode() == 220) {//待发货
            return 300;
        } else if (shipState.getCode() == 320 && payState.getCode() == 220) {//部分发货
            return 310;
        } else if (shipState.getCode() == 311 && payState.getCode() == 220) {
            return 311;
        } else if (payState.getCode() == 210) {//待付款
            return 400;
        } else if (payState.getCode() == 230 || payState.getCode() == 240) {//待审核
            return 410;
        } else if (orderState.getCode() == 130) {
            return 200;
        } else {
            return 404;
        }
    }
}
