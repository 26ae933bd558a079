/*
 * Back handler for the invite-members title bar: a left-button click finishes the
 * InviteGroupMemActivity.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

class InviteMemBackListener implements QTitleLayout.OnLeftClickListener {
    final InviteGroupMemActivity activity;

    InviteMemBackListener(InviteGroupMemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
