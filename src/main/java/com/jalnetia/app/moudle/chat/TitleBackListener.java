/*
 * Handler for the title bar's left button that closes NewGroupChatActivity.
 */
package com.jalnetia.app.moudle.chat;

import com.obratra.baselib.view.QTitleLayout;

final class TitleBackListener implements QTitleLayout.OnLeftClickListener {

    final NewGroupChatActivity activity;

    TitleBackListener(NewGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Ends the activity, which returns to the previous screen.
        activity.finish();
    }
}
