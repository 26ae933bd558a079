/*
 * Runs WeChat sign-in and hands off payment and mini-program results for the app.
 * authorizeByWechat sends an authorization request with a fresh random state. WeChat then opens
 * this activity, and onCreate or onNewIntent passes the intent to the shared API object, which
 * calls onResp. onResp checks the state and exchanges the code for an access token.
 * processGetAccessTokenResult then either reports token, openid and unionid to chatCallBack or
 * first fetches user info to get the unionid. The static fields chatCallBack and authState are
 * shared between the caller that starts login and the activity instance WeChat opens.
 */
package com.jalnetia.app.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.jalnetia.app.activity.BindWxActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.pay.MiniWeChatEvent;
import com.jalnetia.app.model.pay.WxapppayBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.http.ApiClient;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.LogUtils;
import app.util.ObjectFileStore;

import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static so the caller that starts login and the activity WeChat opens share one callback. It
     * is replaced by every authorizeByWechat call that sends a request and cleared in onDestroy,
     * so a reply arriving after that reaches no one.
     */
    public static WeChatCallBack chatCallBack;

    /**
     * State string of the pending authorization request. onResp compares the reply's state with it
     * and then sets it to null, so each state is accepted at most once and a reply with no pending
     * request is dropped.
     */
    private static String authState;

    /** WeChat's API base address: the system property wechat.api.base, else WeChat's host. */
    public static String API_BASE = System.getProperty("wechat.api.base", "https://api.weixin.qq.com");


    /**
     * Begins login: when WeChat is installed, it stores the callback, builds an authorization
     * request with a new state and sends it. The reply comes back through onResp of this activity,
     * not through a return value.
     */
    public static void authorizeByWechat(Context context, WeChatCallBack weChatCallBack) {
        // The callback is stored after the install check, so it is kept only when a request is
        // sent.
        if (!isAvailable()) {
            // With WeChat missing, a toast is shown and the callback is neither stored nor called.
            AppUtils.showToast(context, "未安装微信");
            return;
        }
        chatCallBack = weChatCallBack;

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // 130 bits from SecureRandom, written in base 32, give a string of at most 26 characters.
        authState = new BigInteger(130, new SecureRandom()).toString(32);
        req.state = authState;
        MbbAplication.wxApi.sendReq(req);
    }

    /**
     * Static variant that fetches the profile and opens BindWxActivity with access_token, openid,
     * nickname and unionid as extras, rather than calling chatCallBack; a failed request starts
     * nothing.
     */
    public static void getUserInfo(final Activity context, final String access_token, final String openid) {
        String url = API_BASE + "/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        ApiClient.getHttpClient().get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                WXUserInfo wxUserInfo = AppUtils.parseJson(result, WXUserInfo.class);
                Map<String, String> params = new HashMap<>();
                params.put("access_token", access_token);
                params.put("openid", openid);
                params.put("nickname", wxUserInfo.getNickname());
                params.put("unionid", wxUserInfo.getUnionid());
                IntentHelper.startActivityWithMap(context, params, BindWxActivity.class);
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

            }
        });
    }

    public static boolean isAvailable() {
        return MbbAplication.wxApi.isWXAppInstalled();
    }

    /** The app's WeChat API, registered by the application at start. */
    public static com.tencent.mm.opensdk.openapi.IWXAPI getWxApi() {
        return MbbAplication.wxApi;
    }

    /**
     * Copies the seven fields of a payment order prepared and signed by the server into a PayReq
     * unchanged and sends it; the signature covers these values, so none of them may be altered
     * here.
     */
    public static void pay(Context context, WxapppayBean result) {
        PayReq req = new PayReq();
        // App ID
        req.appId = result.getResult().getAppid();
        // 商户号
        req.partnerId = result.getResult().getPartnerid();
        // 微信返回的支付交易会话ID
        req.prepayId = result.getResult().getPrepayid();
        // 扩展字段
        req.packageValue = result.getResult().getPackageValue();
        // 随机字符串
        req.nonceStr = result.getResult().getNoncestr();
        // 时间戳
        req.timeStamp = result.getResult().getTimestamp();
        // 签名
        req.sign = result.getResult().getSign();
        MbbAplication.wxApi.sendReq(req);
    }

    /**
     * Chooses between a cached and a fresh token. With a token stored by ObjectFileStore it only
     * checks that token, and the code is exchanged only when nothing is stored.
     */
    private void check(String code) {
        WXAccessTokenInfo accessTokenInfo = ObjectFileStore.loadObject(WXAccessTokenInfo.class);
        if (accessTokenInfo != null) {
            isExpireAccessToken(accessTokenInfo.getAccess_token(), accessTokenInfo.getOpenid());
        } else {
            getAccessToken(code);
        }
    }

    /**
     * Exchanges a one-time authorization code for a token. The reply goes through
     * processGetAccessTokenResult, and a network failure reports an error to the callback and
     * closes the activity.
     */
    private void getAccessToken(String code) {
        String getAccessTokenUrl = API_BASE + "/sns/oauth2/access_token?" +
                "appid=YOUR_WECHAT_APP_ID" +
                "&secret=YOUR_WECHAT_APP_SECRET" +
                "&code=" + code +
                "&grant_type=authorization_code";
        ApiClient.getHttpClient().get(getAccessTokenUrl, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                processGetAccessTokenResult(result);
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (chatCallBack != null) {
                    chatCallBack.error("获取AccessToken失败");
                }
                finish();
            }
        });
    }

    /**
     * Asks WeChat whether a stored token is still valid. An error reply leads to
     * refreshAccessToken, while a valid reply or a network failure ends the chain with no
     * callback.
     */
    private void isExpireAccessToken(String access_token, String openid) {
        String url = API_BASE + "/sns/auth?" +
                "access_token=" + access_token +
                "&openid=" + openid;
        ApiClient.getHttpClient().get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                if (!validateSuccess(result)) {
                    refreshAccessToken();
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            }
        });
    }

    /**
     * Reads the stored token again to get its refresh token. With an empty refresh token it stops;
     * otherwise the new token goes through the same processing as a fresh exchange.
     */
    private void refreshAccessToken() {
        WXAccessTokenInfo accessTokenInfo = ObjectFileStore.loadObject(WXAccessTokenInfo.class);
        String refresh_token = accessTokenInfo.getRefresh_token();
        if (TextUtils.isEmpty(refresh_token)) {
            return;
        }
        String url = API_BASE + "/sns/oauth2/refresh_token?" +
                "appid=YOUR_WECHAT_APP_ID" +
                "&grant_type=refresh_token" +
                "&refresh_token=" + refresh_token;
        ApiClient.getHttpClient().get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                processGetAccessTokenResult(result);
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            }
        });
    }

    /**
     * Turns a token reply into a result. With a unionid present it completes login at once;
     * without one it fetches the profile first. An error reply is parsed as WXErrorInfo and its
     * errmsg is passed on.
     */
    private void processGetAccessTokenResult(String result) {
        if (validateSuccess(result)) {
            WXAccessTokenInfo wxAccessTokenInfo = AppUtils.parseJson(result, WXAccessTokenInfo.class);
            LogUtils.logDebugWithTag(WXEntryActivity.class.getSimpleName(), wxAccessTokenInfo.toString());
            if (TextUtils.isEmpty(wxAccessTokenInfo.getUnionid())) {
                // This calls the two-argument instance overload, which reports to chatCallBack,
                // not the static one that opens BindWxActivity.
                getUserInfo(wxAccessTokenInfo.getAccess_token(), wxAccessTokenInfo.getOpenid());
            } else {
                if (chatCallBack != null) {
                    chatCallBack.success(wxAccessTokenInfo.getAccess_token(), wxAccessTokenInfo.getOpenid(), wxAccessTokenInfo.getUnionid());
                    finish();
                }
            }

        } else {
            WXErrorInfo wxErrorInfo = AppUtils.parseJson(result, WXErrorInfo.class);
            LogUtils.logDebugWithTag(WXEntryActivity.class.getSimpleName(), wxErrorInfo.toString());
            if (chatCallBack != null) {
                chatCallBack.error(wxErrorInfo.getErrmsg());
                finish();
            }
        }
    }

    /**
     * 校验登录、刷新请求或者接口调用是否成功
     */
    private boolean validateSuccess(String info) {
        String SUCCESS = "ok";
        String ERR_CODE = "errcode";
        String ERR_MSG = "errmsg";
        // A plain string test, not JSON parsing: {"errcode":0,"errmsg":"ok"} passes through the
        // first clause, a token body with neither key passes through the second, and
        // {"errcode":40029,"errmsg":"invalid code"} fails both.
        return info.contains("\"" + ERR_MSG + "\":\"" + SUCCESS + "\"") ||
                (!info.contains(ERR_CODE) && !info.contains(ERR_MSG));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // handleIntent dispatches the WeChat reply carried by the intent to onReq or onResp;
            // an exception is printed and leaves the activity open.
            MbbAplication.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Since the field is static, clearing it also releases the caller's callback object once
        // this activity ends.
        chatCallBack = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; without it, the next line would handle
        // again the intent that first started the activity.
        setIntent(intent);
        MbbAplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.logDebug("dev");
    }

    @Override
    public void onResp(BaseResp resp) {
        // A mini-program reply is posted on EventBus as MiniWeChatEvent with its extMsg before
        // errCode is checked, so it is posted whatever the result.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
            EventBus.getDefault().post(new MiniWeChatEvent(extMsg));
            finish();
            return;
        }
        // Any non-OK result, such as a user cancel, closes the activity without calling
        // chatCallBack.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // 1: 授权登录的回调
            if (resp.getType() == 1) {
                // The cast relies on the type check above.
                SendAuth.Resp authResp = (SendAuth.Resp) resp;
                String expectedState = authState;
                authState = null;
                // A missing or mismatched state closes the activity with no callback, so a reply
                // not produced by the latest authorizeByWechat call never reaches the token
                // exchange.
                if (expectedState == null || !expectedState.equals(authResp.state)) {
                    finish();
                    return;
                }
                String code = authResp.code;
                // The code goes straight to a fresh exchange; the stored-token path in check is
                // not used here.
                getAccessToken(code);
            } else {
                // Successful replies of any other type just close the activity.
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Fetches the unionid and then completes login through the callback. A network failure is
     * reported through the callback.
     */
    public void getUserInfo(final String access_token, final String openid) {
        String url = API_BASE + "/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        ApiClient.getHttpClient().get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                WXUserInfo wxUserInfo = AppUtils.parseJson(result, WXUserInfo.class);
                if (chatCallBack != null) {
                    // The unionid comes from the profile, while token and openid are those
                    // returned by the token exchange.
                    chatCallBack.success(access_token, openid, wxUserInfo.getUnionid());
                    finish();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (chatCallBack != null) {
                    chatCallBack.error("获取用户信息失败");
                }
                finish();
            }
        });
    }

}
