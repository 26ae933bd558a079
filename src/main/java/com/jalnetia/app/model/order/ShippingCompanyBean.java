/*
 * Holds one company name string, exposed read-only.
 */
package com.jalnetia.app.model.order;

public class ShippingCompanyBean {
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }
}
