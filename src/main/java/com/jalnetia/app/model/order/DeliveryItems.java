/*
 * One shipment: the carrier code and name, the tracking number, the tracking steps and the product
 * entries it contains.
 */
package com.jalnetia.app.model.order;

import java.io.Serializable;
import java.util.List;

public class DeliveryItems implements Serializable {
    private String companyCode;
    private String companyName;
    private String deliveryOrderNum;
    private List<DeliveryBean> deliveryData;
    private List<ProductInfo> productInfos;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeliveryOrderNum() {
        return deliveryOrderNum;
    }

    public List<DeliveryBean> getDeliveryData() {
        return deliveryData;
    }

    public List<ProductInfo> getProductInfos() {
        return productInfos;
    }

    /**
     * Adds no members and reuses the shape of OrderDetail.ItemsBean under a nested name.
     */
    public static class ProductInfo extends OrderDetail.ItemsBean {
    }
}
