/*
 * Handles the JSON reply for supplier store info. When the reply is non-null and reports ok, it
 * shows the data through SupplierStoreActivity.showStoreInfo and then has the activity rebuild its
 * list. Any other reply is ignored here.
 */
package com.jalnetia.app.moudle.good;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.good.StoreInfo;

import app.http.JsonResponseHandler;

public final class SupplierStoreRequestCallback extends JsonResponseHandler<SuperRequest<StoreInfo>> {
    final SupplierStoreActivity activity;

    SupplierStoreRequestCallback(SupplierStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<StoreInfo> body) {
        if (body != null && body.isOk()) {
            SupplierStoreActivity storeActivity = this.activity;
            StoreInfo data = body.getData();
            SupplierStoreActivity.showStoreInfo(storeActivity, data);
            // Runs after showStoreInfo, so the rebuild comes after the new store data is shown.
            SupplierStoreActivity.rebuildList(this.activity);
        }
    }
}
