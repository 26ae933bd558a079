/*
 * Sends the quit request for the shown group along with the member's role; replies go to
 * QuitGroupCallback.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

import app.http.PlatformApi;

class QuitGroupClickListener implements View.OnClickListener {
    final GroupInfoActivity activity;

    QuitGroupClickListener(GroupInfoActivity groupInfoActivity) {
        this.activity = groupInfoActivity;
    }
    @Override
    public void onClick(View view) {
        // A role of 0 sends nothing, so the click has no effect.
        if (this.activity.memberRole != 0) {
            PlatformApi.getChatGroupForUser(this.activity.memberRole, this.activity.chatGroup.getId(), new QuitGroupCallback(this));
        }
    }
}
