/*
 * Closes the chat-select screen when the close icon is tapped, going through
 * ChatSelectBaseActivity.finish so its exit animation runs.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

final class ChatSelectCloseListener implements android.view.View.OnClickListener {

    final ChatSelectBaseActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    ChatSelectCloseListener(ChatSelectBaseActivity activity)
    {
        this.activity = activity;
    }
}
