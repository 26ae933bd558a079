/*
 * Closes the group-info screen when the title bar's left button is tapped, with no other action.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

class GroupInfoBackListener implements QTitleLayout.OnLeftClickListener {
    final GroupInfoActivity activity;

    GroupInfoBackListener(GroupInfoActivity groupInfoActivity) {
        this.activity = groupInfoActivity;
    }
    @Override
    public void onClick() {
        this.activity.finish();
    }
}
