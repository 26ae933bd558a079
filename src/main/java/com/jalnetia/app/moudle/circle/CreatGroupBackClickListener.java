/*
 * Closes the group-creation screen when the title bar's left button is tapped.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

class CreatGroupBackClickListener implements QTitleLayout.OnLeftClickListener {
    final CreatGroupActivity activity;

    CreatGroupBackClickListener(CreatGroupActivity creatGroupActivity) {
        this.activity = creatGroupActivity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
