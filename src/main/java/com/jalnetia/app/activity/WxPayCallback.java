/*
 * Launches the WeChat app payment for InviteCodeActivity once the signature reply passes isOk().
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.pay.WxapppayBean;
import com.jalnetia.app.wxapi.WXEntryActivity;

import app.http.JsonResponseHandler;

class WxPayCallback extends JsonResponseHandler<SuperRequest<WxapppayBean>> {
    final InviteCodeActivity activity;

    WxPayCallback(InviteCodeActivity inviteCodeActivity) {
        activity = inviteCodeActivity;
    }

    @Override
    public void onSuccess(int code, SuperRequest<WxapppayBean> result) {
        if(result != null && result.isOk()) {
            // The bean is stored before awaitingPayResult is set, because the query on resume
            // reads its out trade number.
            activity.wxPayBean = result.getData();
            WXEntryActivity.pay(activity.context, activity.wxPayBean);
            activity.awaitingPayResult = true;
        }
    }
}
