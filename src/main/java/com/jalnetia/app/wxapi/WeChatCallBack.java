/*
 * Receives the result of WeChat login: token, openid and unionid on success, or an error message.
 */
package com.jalnetia.app.wxapi;

/**
 * 微信登录回调接口
 */

public interface WeChatCallBack {

    void success(String access_token, String openId, String unionid);

    void error(String msg);
}
