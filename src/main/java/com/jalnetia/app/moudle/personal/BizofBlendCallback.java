package com.jalnetia.app.moudle.personal;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.BizofBlendBean;

import java.util.List;

class BizofBlendCallback extends JsonResponseHandler<SuperRequest<List<BizofBlendBean>>> {
    final BlendInviteFirendActivity activity;

    BizofBlendCallback(BlendInviteFirendActivity blendInviteFirendActivity) {
        this.activity = blendInviteFirendActivity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<List<BizofBlendBean>> superRequest) {
        // A null or failed response leaves the current list as it is; setupTabs gets only
        // successful data.
        if (superRequest == null || !superRequest.isOk()) {
            return;
        }
        this.activity.setupTabs(superRequest.getData());
    }
}
