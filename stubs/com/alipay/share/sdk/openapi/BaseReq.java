// Stand-in for the Alipay share SDK: a request from Alipay.
package com.alipay.share.sdk.openapi;

public abstract class BaseReq {
}
