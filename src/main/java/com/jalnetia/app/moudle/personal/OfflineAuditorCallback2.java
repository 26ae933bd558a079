/*
 * Loads offline package detail into OfflinePackageDetailActivity and redraws it.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.OfflineAuditorData;

import app.http.JsonResponseHandler;

class OfflineAuditorCallback2 extends JsonResponseHandler<SuperRequest<OfflineAuditorData>> {
    final OfflinePackageDetailActivity activity;

    OfflineAuditorCallback2(OfflinePackageDetailActivity offlinePackageDetailActivity) {
        this.activity = offlinePackageDetailActivity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<OfflineAuditorData> superRequest) {
        if (superRequest == null || !superRequest.isOk()) {
            return;
        }
        // The field is set before bindDetail, and ApproveClickListener's null check depends on it,
        // so approving stays inert until a successful load.
        this.activity.detailData = superRequest.getData();
        this.activity.bindDetail();
    }
}
