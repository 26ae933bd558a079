/*
 * Holds the token, openid and unionid fields that the WeChat token calls return, readable only
 * through getters.
 */
package com.jalnetia.app.wxapi;

/**
 * Answer of the WeChat oauth2 access_token and refresh_token calls; kept through ObjectFileStore.
 */
public class WXAccessTokenInfo {
    private String access_token;
    private String refresh_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    /**
     * Prints only openid and unionid, leaving both tokens out.
     */
    @Override
    public String toString() {
        return "WXAccessTokenInfo{openid=" + openid + ", unionid=" + unionid + "}";
    }
}
