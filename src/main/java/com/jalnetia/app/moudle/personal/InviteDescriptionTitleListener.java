/*
 * Left-button handler for a title bar; tapping the left title button finishes the invite
 * description activity and so closes its screen.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

class InviteDescriptionTitleListener implements QTitleLayout.OnLeftClickListener {
    final InviteDescriptionActivity activity;

    InviteDescriptionTitleListener(InviteDescriptionActivity inviteDescriptionActivity) {
        this.activity = inviteDescriptionActivity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
