/*
 * Title-bar back handler that finishes TeamManageActivity when the left image is clicked.
 */
package com.jalnetia.app.moudle.team;

import com.obratra.baselib.view.QTitleLayout;

class TeamManageBackListener implements QTitleLayout.OnLeftClickListener {
    final TeamManageActivity activity;

    TeamManageBackListener(TeamManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
