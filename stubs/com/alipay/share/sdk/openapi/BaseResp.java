// Stand-in for the Alipay share SDK: the answer to a share (0 ok, -1 bad arguments, -2 cancelled, -3 failed, -4 auth denied).
package com.alipay.share.sdk.openapi;

public class BaseResp {
    public int errCode;
}
