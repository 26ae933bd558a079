// Stand-in for the Alipay share SDK: receives requests and answers passed back by Alipay.
package com.alipay.share.sdk.openapi;

public interface IAPAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
