/*
 * HTTP callback for getDirectAgentRules that hands the returned rule list to
 * BlendUpgradeActivity.showBlendTabs.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.BizofBlendBean;

import java.util.List;

import app.http.JsonResponseHandler;

class BlendListCallback extends JsonResponseHandler<SuperRequest<List<BizofBlendBean>>> {

    final BlendUpgradeActivity activity;

    BlendListCallback(BlendUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, SuperRequest<List<BizofBlendBean>> body) {
        // A null or failing response builds no tabs, so the pager stays without an adapter.
        if (body != null && body.isOk()) {
            activity.showBlendTabs(body.getData());
        }
    }
}
