/*
 * Passes the list from a successful response unchanged to OfflineInviteActivity.setupTabs. Null or
 * not-ok responses do nothing, so setupTabs is not called in that case.
 */
package com.jalnetia.app.moudle.personal;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.BizofBlendBean;

import java.util.List;

class BlendListCallback2 extends JsonResponseHandler<SuperRequest<List<BizofBlendBean>>> {
    final OfflineInviteActivity activity;

    @Override
    public void onSuccess(int i, SuperRequest<List<BizofBlendBean>> superRequest) {
        if (superRequest != null && superRequest.isOk()) {
            this.activity.setupTabs(superRequest.getData());
        }
    }

    BlendListCallback2(OfflineInviteActivity offlineInviteActivity) {
        super();
        this.activity = offlineInviteActivity;
    }
}
