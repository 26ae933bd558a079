/*
 * Completes the lookup that CurrentMsgTask starts when a chat sender is not yet in
 * ChatMemberDatabase. On a successful response it stores the sender's cellphone, photo and
 * nickname there in the background. It then passes the nickname, the task's event and the MsgBean
 * to MainActivity.handleGroupMessage. A failed response leaves the message unhandled.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatUserBean;
import com.jalnetia.app.model.circle.MsgBean;

import app.http.JsonResponseHandler;
import app.util.ChatMemberDatabase;

class ChatUserCallback extends JsonResponseHandler<SuperRequest<ChatUserBean>> {
    final MsgBean msgBean;
    final CurrentMsgTask task;

    ChatUserCallback(CurrentMsgTask task, MsgBean msgBean) {
        this.task = task;
        this.msgBean = msgBean;
    }

    @Override
    public void onSuccess(int i, SuperRequest<ChatUserBean> superRequest) {
        if (superRequest.isOks()) {
            ChatMemberDatabase.getInstance().updateMemberInBackground(superRequest.getData().getCellphone(), superRequest.getData().getPhoto(), superRequest.getData().getNickname());
            this.task.activity.handleGroupMessage(superRequest.getData().getNickname(), this.task.event, this.msgBean);
        }
    }
}
