/*
 * Handles the rename reply: on success it shows a toast, posts the new name and the IM group id on
 * the EventBus, and closes the editing screen.
 */
package com.jalnetia.app.moudle.circle;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.enetbus.EditGroupEventbus;
import com.jalnetia.app.model.login.BaseResponse;
import app.util.AppUtils;

class EditGroupSaveCallback extends JsonResponseHandler<BaseResponse> {
    final EditGroupNameSaveListener owner;

    EditGroupSaveCallback(EditGroupNameSaveListener editGroupNameSaveListener) {
        this.owner = editGroupNameSaveListener;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        // A null or failed response does nothing, so the screen stays open for another try.
        if (baseResponse != null && baseResponse.isOk()) {
            AppUtils.showToast(this.owner.activity.context, "修改成功");
            de.greenrobot.event.EventBus.getDefault().post(new EditGroupEventbus(this.owner.activity.groupNameEdit.getText().toString().trim(), this.owner.activity.group.getImGroupId()));
            this.owner.activity.finish();
        }
    }
}
