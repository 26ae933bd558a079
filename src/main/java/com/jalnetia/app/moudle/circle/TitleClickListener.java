/*
 * Right-button title bar handler that starts the invitation by calling inviteMembers on the
 * activity held by the owning InviteMemberItemClickListener.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

class TitleClickListener implements QTitleLayout.OnRightClickListener {
    final InviteMemberItemClickListener owner;

    TitleClickListener(InviteMemberItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        owner.activity.inviteMembers();
    }
}
