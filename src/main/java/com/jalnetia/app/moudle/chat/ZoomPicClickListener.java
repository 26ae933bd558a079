/*
 * Click handler that opens ZoomPicActivity with a chat message's content string.
 */
package com.jalnetia.app.moudle.chat;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.circle.ChatBean;
import com.jalnetia.app.moudle.circle.ZoomPicActivity;

final class ZoomPicClickListener implements View.OnClickListener {

    final ChatMessageAdapter adapter;
    final ChatBean chatBean;

    ZoomPicClickListener(ChatMessageAdapter adapter, ChatBean chatBean) {
        super();
        this.adapter = adapter;
        this.chatBean = chatBean;
    }

    @Override
    public final void onClick(View view) {
        // chatBean is used without a null check, so it must be non-null; its content string is
        // passed as the extra.
        IntentHelper.startActivityFromContextWithString(this.adapter.getContext(), this.chatBean.getMsgContent(), ZoomPicActivity.class);
    }
}
