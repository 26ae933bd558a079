/*
 * Closes SettingActivity when the left image in its title bar is tapped, by finishing the activity
 * it was given.
 */
package com.jalnetia.app.moudle.setting;

import com.obratra.baselib.view.QTitleLayout;

class SettingBackListener implements QTitleLayout.OnLeftClickListener {
    final SettingActivity activity;

    SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
