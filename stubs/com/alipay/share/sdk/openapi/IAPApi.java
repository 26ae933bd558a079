// Stand-in for the Alipay share SDK: the share API handle.
package com.alipay.share.sdk.openapi;

import android.content.Intent;

public interface IAPApi {
    boolean handleIntent(Intent intent, IAPAPIEventHandler handler);
}
