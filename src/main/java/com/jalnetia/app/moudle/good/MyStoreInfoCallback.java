/*
 * Handles the store-info reply for MyStoreActivity: an OK response applies the StoreInfo to the
 * activity and then reloads products, and a null or non-OK response changes nothing.
 */
package com.jalnetia.app.moudle.good;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.good.StoreInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MyStoreInfoCallback extends JsonResponseHandler<SuperRequest<StoreInfo>> {
    final MyStoreActivity activity;

    MyStoreInfoCallback(MyStoreActivity myStoreActivity) {
        this.activity = myStoreActivity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<StoreInfo> superRequest) {
        if (superRequest != null && superRequest.isOk()) {
            StoreInfo storeInfo = superRequest.getData();
            // A null data field in an OK response throws here, so neither step below runs.
            Intrinsics.checkExpressionValueIsNotNull(storeInfo, "body.data");
            MyStoreActivity.applyStoreInfo(this.activity, storeInfo);
            MyStoreActivity.reloadProducts(this.activity);
        }
    }
}
