package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

/**
 * Closes MyInviteSearchActivity when the left button of its title bar is clicked.
 */
class InviteSearchBackListener implements QTitleLayout.OnLeftClickListener {
    final MyInviteSearchActivity activity;

    @Override
    public void onClick() {
        this.activity.finish();
    }

    InviteSearchBackListener(MyInviteSearchActivity myInviteSearchActivity) {
        this.activity = myInviteSearchActivity;
    }
}
