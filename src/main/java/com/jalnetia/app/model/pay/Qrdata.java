package com.jalnetia.app.model.pay;

/**
 * QR-code payment: the URL to encode.
 */
public class Qrdata {
    private String codeurl;

    public String getCodeurl() {
        return codeurl;
    }
}
