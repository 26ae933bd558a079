/*
 * Receives the sender profile looked up for a one-to-one chat push. It asks the receiver to fetch
 * and announce the message, then records the sender's cellphone, photo and nickname in
 * ChatMemberDatabase. `parts` is the underscore-split message body, and parts[1] is passed on as
 * the id for the message fetch.
 */
package com.jalnetia.app.push;

import android.content.Context;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatUserBean;

import app.http.JsonResponseHandler;
import app.util.ChatMemberDatabase;

class ChatUserCallback extends JsonResponseHandler<SuperRequest<ChatUserBean>> {

    final ChatMessageReceiver outer;
    final String from;
    final String[] parts;
    final Context appContext;

    ChatUserCallback(ChatMessageReceiver receiver, String from, String[] parts, Context context) {
        super();
        this.outer = receiver;
        this.from = from;
        this.parts = parts;
        this.appContext = context;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<ChatUserBean> response) {
        // Only a response that passes isOks leads to the fetch and the save.
        if (response.isOks()) {
            outer.showChatNotification(from, response.getData().getNickname(), parts[1], response.getData().getPhoto(), appContext);
            ChatMemberDatabase.getInstance().save(response.getData().getCellphone(), response.getData().getPhoto(), response.getData().getNickname());
        }
    }
}
