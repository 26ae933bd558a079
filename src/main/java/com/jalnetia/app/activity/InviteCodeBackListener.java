/*
 * Closes the invite code screen by finishing the held activity when the title bar's left button is
 * tapped.
 */
package com.jalnetia.app.activity;

import com.obratra.baselib.view.QTitleLayout;

class InviteCodeBackListener implements QTitleLayout.OnLeftClickListener {
    final InviteCodeActivity activity;

    InviteCodeBackListener(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
