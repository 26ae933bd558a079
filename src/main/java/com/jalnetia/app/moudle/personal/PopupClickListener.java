/*
 * Opens the level popup of MyInviteActivity as a drop-down anchored below its driverView each time
 * the view is clicked.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

class PopupClickListener implements View.OnClickListener {
    final MyInviteActivity activity;

    @Override
    public void onClick(View v) {
        activity.levelPopupWindow.showAsDropDown(activity.driverView);
    }

    PopupClickListener(MyInviteActivity activity) {
        this.activity = activity;
    }
}
