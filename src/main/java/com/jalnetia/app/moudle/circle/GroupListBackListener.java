/*
 * Closes the group list screen when the title bar's left button is tapped.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

class GroupListBackListener implements QTitleLayout.OnLeftClickListener{

    private final GroupListActivity activity;

    GroupListBackListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
