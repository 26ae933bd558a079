package com.jalnetia.app.wxapi;

/**
 * Answer of the WeChat sns/userinfo call.
 */
public class WXUserInfo {
    private String nickname;
    private String unionid;

    public String getNickname() {
        return nickname;
    }

    public String getUnionid() {
        return unionid;
    }
}
