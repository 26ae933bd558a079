/*
 * Handles the audit screen's registration status request. On an ok response it passes the data to
 * WstAuditActivity.applyAuditStatus, and in onFinish it ends the refresh layout's refresh.
 */
package com.jalnetia.app.moudle.gift;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wst.RegisterStatus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.JsonResponseHandler;
import app.resources.id.ResourceIds;

/**
 * Shows the loaded registration status and ends the pull-to-refresh.
 */
final class WstAuditCallback extends JsonResponseHandler<SuperRequest<RegisterStatus>> {
    final WstAuditActivity activity;

    WstAuditCallback(WstAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishRefresh();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<RegisterStatus> response) {
        // A null or failed response leaves the shown status as it was.
        if (response != null && response.isOk()) {
            WstAuditActivity.applyAuditStatus(this.activity, response.getData());
        }
    }
}
