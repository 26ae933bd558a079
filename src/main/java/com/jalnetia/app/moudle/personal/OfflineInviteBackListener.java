/*
 * Closes OfflineInviteActivity when the left button of its title bar is clicked.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

class OfflineInviteBackListener implements QTitleLayout.OnLeftClickListener {
    final OfflineInviteActivity activity;

    @Override
    public void onClick() {
        this.activity.finish();
    }

    OfflineInviteBackListener(OfflineInviteActivity offlineInviteActivity) {
        this.activity = offlineInviteActivity;
    }
}
