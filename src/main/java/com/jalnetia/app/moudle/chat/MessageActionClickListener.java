/*
 * Click handler on a chat row that starts the voice animation on the row's trumpet icon, then
 * hands the row's message content to the adapter's sendMessage.
 */
package com.jalnetia.app.moudle.chat;

import android.view.View;

import com.jalnetia.app.model.circle.ChatBean;

final class MessageActionClickListener implements View.OnClickListener {

    final ChatMessageAdapter.ChatMessageViewHolder viewHolder;
    final ChatMessageAdapter adapter;
    final ChatBean chatBean;

    MessageActionClickListener(ChatMessageAdapter adapter, ChatMessageAdapter.ChatMessageViewHolder viewHolder, ChatBean chatBean) {
        super();
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.chatBean = chatBean;
    }

    @Override
    public final void onClick(View view) {
        adapter.startVoiceAnimation(viewHolder.getTrumpetIcon());
        // A null bean passes null instead of throwing.
        adapter.sendMessage(this.chatBean != null ? this.chatBean.getMsgContent() : null);
    }
}
