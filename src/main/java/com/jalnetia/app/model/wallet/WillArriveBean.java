/*
 * Holds one commission entry linked to a sale: order and commission ids, a user id, the seller's
 * id, nickname and cellphone, a product name, a long commission with its time, and a Common
 * payment type. All ids are Strings, whereas UserInvitation keeps its user ids as longs, so moving
 * a userId between the two needs an explicit conversion. Nothing is checked or derived, and each
 * setter stores its argument as given.
 */
package com.jalnetia.app.model.wallet;

import com.jalnetia.app.model.user.Common;

public class WillArriveBean {

    private String orderCommissionId;
    private String orderId;
    private String userId;
    /**
     * A long with no unit or sign enforced; 0 is also what an unset commission reads as, so zero
     * cannot show whether a value arrived.
     */
    private long commission;
    private String saleOrderCode;
    private String salerId;
    private String salerNickname;
    private String salerCellphone;
    private String productName;
    /**
     * Also a long that stays 0 until set, with no unit fixed here.
     */
    private long commissionTime;
    private Common paymentVOType;

    public long getCommission() {
        return commission;
    }

    public long getCommissionTime() {
        return commissionTime;
    }

    public String getOrderCommissionId() {
        return orderCommissionId;
    }

    public String getOrderId() {
        return orderId;
    }

    public Common getPaymentVOType() {
        return paymentVOType;
    }

    public String getProductName() {
        return productName;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public String getSalerCellphone() {
        return salerCellphone;
    }

    public String getSalerId() {
        return salerId;
    }

    public String getSalerNickname() {
        return salerNickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommission(long commission) {
        this.commission = commission;
    }

    public void setCommissionTime(long commissionTime) {
        this.commissionTime = commissionTime;
    }

    public void setOrderCommissionId(String orderCommissionId) {
        this.orderCommissionId = orderCommissionId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentVOType(Common paymentVOType) {
        this.paymentVOType = paymentVOType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public void setSalerCellphone(String salerCellphone) {
        this.salerCellphone = salerCellphone;
    }

    public void setSalerId(String salerId) {
        this.salerId = salerId;
    }

    public void setSalerNickname(String salerNickname) {
        this.salerNickname = salerNickname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints all eleven fields in declaration order; String fields are quoted, so a null one
        // shows as 'null', while paymentVOType is unquoted and printed by Common's own toString.
        return "WillArriveBean{" +
                "orderCommissionId='" + orderCommissionId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", userId='" + userId + '\'' +
                ", commission=" + commission +
                ", saleOrderCode='" + saleOrderCode + '\'' +
                ", salerId='" + salerId + '\'' +
                ", salerNickname='" + salerNickname + '\'' +
                ", salerCellphone='" + salerCellphone + '\'' +
                ", productName='" + productName + '\'' +
                ", commissionTime=" + commissionTime +
                ", paymentVOType=" + paymentVOType +
                '}';
    }
}
