/*
 * Closes the group-name editing screen when the title bar's left button is tapped, without saving
 * anything.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

class EditGroupNameBackListener implements QTitleLayout.OnLeftClickListener {
    final EditGroupNameAcitivity activity;

    EditGroupNameBackListener(EditGroupNameAcitivity editGroupNameAcitivity) {
        this.activity = editGroupNameAcitivity;
    }
    @Override
    public void onClick() {
        this.activity.finish();
    }
}
