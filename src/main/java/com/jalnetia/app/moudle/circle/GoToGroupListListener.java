/*
 * Title-bar right-button handler for the message fragment; it opens the group list screen from the
 * fragment's activity.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

class GoToGroupListListener implements QTitleLayout.OnRightClickListener {
    @Override
    public void onClick() {
        IntentHelper.startActivity(owner.activity, GroupListActivity.class);
    }

    GoToGroupListListener(CircleMessageFragment owner) {
        this.owner = owner;
    }

    final CircleMessageFragment owner;
}
