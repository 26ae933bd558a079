/*
 * Fills the level filter of MyInviteActivity from the invite statistics reply. A synthetic "all"
 * entry, with level id 0 and the total team size, goes first and the per-level stats follow it.
 * That first entry is then shown as selected.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.InviteUserStatus;
import com.jalnetia.app.model.user.Common;

import app.http.JsonResponseHandler;

class InviteStatusCallback extends JsonResponseHandler<SuperRequest<InviteUserStatus>> {
    final MyInviteActivity activity;

    @Override
    public void onSuccess(int code, SuperRequest<InviteUserStatus> body) {
        if (body != null && body.isOk()) {
            // The "all" entry reuses activity.levelStatsBean, the same object later passed to
            // showLevelStats.
            activity.levelStatsBean.setAgentLevel(new Common(0, null, "全部"));
            activity.levelStatsBean.setTeamSize(body.getData().getTotalNum());
            activity.levelStats.add(activity.levelStatsBean);
            activity.levelStats.addAll(body.getData().getAgentLevelStats());
            activity.showLevelStats(0, activity.levelStatsBean);
            // The adapter is notified last, after the list holds all of its entries.
            activity.levelAdapter.notifyDataSetChanged();
        }
    }

    InviteStatusCallback(MyInviteActivity activity) {
        this.activity = activity;
    }
}
