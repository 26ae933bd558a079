package com.jalnetia.app.model.good;

/**
 * Signed order string for the Alipay SDK.
 */
public class PayCharge {
    private String param;

    public String getParam() {
        return param;
    }
}
