/*
 * When a level row is clicked, passes the callback's last int argument and the clicked entry to
 * MyInviteActivity.showLevelStats. It then dismisses levelPopupWindow, so the popup closes once a
 * choice is made.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.personal.InviteUserStatus;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class AgentLevelClickListener extends ItemClickCallback<InviteUserStatus.AgentLevelStatsBean> {
    final MyInviteActivity activity;

    @Override
    public void onItemClick(InviteUserStatus.AgentLevelStatsBean agentLevelStatsBean, int i, int i2) {
        this.activity.showLevelStats(i2, agentLevelStatsBean);
        this.activity.levelPopupWindow.dismiss();
    }

    AgentLevelClickListener(MyInviteActivity myInviteActivity) {
        this.activity = myInviteActivity;
    }
}
