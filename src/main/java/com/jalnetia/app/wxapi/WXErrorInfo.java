package com.jalnetia.app.wxapi;

/**
 * Error answer of the WeChat oauth2 calls.
 */
public class WXErrorInfo {
    private int errcode;
    private String errmsg;

    public String getErrmsg() {
        return errmsg;
    }

    @Override
    public String toString() {
        return "WXErrorInfo{errcode=" + errcode + ", errmsg=" + errmsg + "}";
    }
}
