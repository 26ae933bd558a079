/*
 * Left title button handler that finishes the owning activity, so the back arrow closes the screen
 * without any tracking event.
 */
package com.jalnetia.app.moudle.index;

import com.obratra.baselib.view.QTitleLayout;

final class TitleBackClickListener implements QTitleLayout.OnLeftClickListener {
    final WeChatClassroomActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    TitleBackClickListener(WeChatClassroomActivity weChatClassroomActivity) {
        this.activity = weChatClassroomActivity;
    }
}
