/*
 * Keeps the group chat in step with the soft keyboard. When the keyboard opens, the list scrolls
 * to the newest message, and edit mode always follows the keyboard state.
 */
package com.jalnetia.app.moudle.chat;

import android.support.v7.widget.RecyclerView;

import app.resources.id.ResourceIds;
import com.jalnetia.app.moudle.chat.keyboard.util.KeyboardHelper;

final class KeyboardStateListener implements KeyboardHelper.KeyboardVisibilityListener {

    final NewGroupChatActivity activity;

    KeyboardStateListener(NewGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        if (isOpen) {
            RecyclerView recyclerview = (RecyclerView) activity.findViewById(ResourceIds.recyclerview);
            ChatMessageAdapter adapter = this.activity.getAdapter();
            // Count minus one is the last row, so the newest message stays visible above the
            // keyboard.
            recyclerview.scrollToPosition(adapter.getItemCount() - 1);
        }
        // Runs on both open and close, so edit mode is switched off again when the keyboard hides.
        this.activity.setEditMode(isOpen);
    }
}
