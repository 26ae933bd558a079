/*
 * Closes the AchievementofCommisionActivity when the left button of its title bar is tapped.
 */
package com.jalnetia.app.moudle.index;

import com.obratra.baselib.view.QTitleLayout;

class TitleFinishListener implements QTitleLayout.OnLeftClickListener {
    TitleFinishListener(AchievementofCommisionActivity activity) {
        this.activity = activity;
    }

    final AchievementofCommisionActivity activity;

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
