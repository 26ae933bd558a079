/*
 * Receives the result of a share made through the Alipay share SDK and reports it with a toast.
 * onCreate builds the IAPApi and hands it the launching intent. onNewIntent does the same for an
 * intent delivered to an existing instance. The SDK then calls back onReq or onResp on this
 * handler.
 */
package com.jalnetia.app.apshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;
import com.alipay.share.sdk.openapi.IAPApi;
import app.util.AppUtils;
import app.util.LogUtils;

public class ShareEntryActivity extends Activity implements IAPAPIEventHandler {
    private IAPApi api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = APAPIFactory.createZFBApi(getApplicationContext(), "YOUR_ALIPAY_APP_ID", true);
        Intent intent = getIntent();
        api.handleIntent(intent, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery, so later reads see this
        // intent and not the one that launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.log("123214");
        // Each listed code gets its own toast and any other code shows nothing. In every case the
        // activity finishes afterward, so it never stays open once a response arrives.
        switch (resp.errCode) {
            case -4:
                AppUtils.showToast((Context) this, "分享授权失败");
                break;
            case 0:
                AppUtils.showToast((Context) this, "分享成功");
                break;
            case -2:
                AppUtils.showToast((Context) this, "取消分享");
                break;
            case -3:
                AppUtils.showToast((Context) this, "分享异常");
                break;
            case -1:
                AppUtils.showToast((Context) this, "分享参数错误");
                break;
            default:
                break;
        }
        finish();
    }

}
