/*
 * Handles the quit-group reply: on success it shows a toast, posts a group list refresh event for
 * the IM group and closes the group-info screen, while failures do nothing.
 */
package com.jalnetia.app.moudle.circle;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.enetbus.RefreshGruopListEvent;
import com.jalnetia.app.model.login.BaseResponse;
import app.util.AppUtils;

class QuitGroupCallback extends JsonResponseHandler<BaseResponse> {
    final QuitGroupClickListener owner;

    QuitGroupCallback(QuitGroupClickListener quitGroupClickListener) {
        this.owner = quitGroupClickListener;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.isOk()) {
            AppUtils.showToast(this.owner.activity, "退群成功");
            de.greenrobot.event.EventBus.getDefault().post(new RefreshGruopListEvent(this.owner.activity.chatGroup.getImGroupId()));
            this.owner.activity.finish();
        }
    }
}
