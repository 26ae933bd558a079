/*
 * Checks the edited group name when the title bar's right button is tapped and, if it passes,
 * sends a rename request whose reply goes to EditGroupSaveCallback.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;
import app.http.PlatformApi;
import app.util.AppUtils;

class EditGroupNameSaveListener implements QTitleLayout.OnRightClickListener {
    final EditGroupNameAcitivity activity;

    EditGroupNameSaveListener(EditGroupNameAcitivity editGroupNameAcitivity) {
        this.activity = editGroupNameAcitivity;
    }
    @Override
    public void onClick() {
        // A blank entry only shows an empty-name toast, and an entry equal to the current name
        // only shows a not-modified toast.
        if (AppUtils.isNotBlank(this.activity.groupNameEdit.getText().toString())) {
            if (this.activity.groupNameEdit.getText().toString().equals(this.activity.group.getName())) {
                AppUtils.showToast(this.activity.context, "群名字没有被修改");
            } else {
                PlatformApi.renameChatGroup(this.activity.group.getId(), this.activity.groupNameEdit.getText().toString().trim(), new EditGroupSaveCallback(this));
            }
        } else {
            AppUtils.showToast(this.activity.context, "群名字不能为空");
        }
    }
}
