/*
 * Handles the server reply for a message sender not found locally. On an ok reply it stores the
 * sender's cellphone, photo and nickname in the member database, then passes the nickname to the
 * fragment to fill the pending message bean.
 */
package com.jalnetia.app.moudle.circle;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatUserBean;
import com.jalnetia.app.model.circle.MsgBean;

import app.http.JsonResponseHandler;
import app.util.ChatMemberDatabase;

class ChatUserCallback extends JsonResponseHandler<SuperRequest<ChatUserBean>> {
    @Override
    public void onSuccess(int statusCode, SuperRequest<ChatUserBean> response) {
        // When the reply is not ok, fillGroupMessage is never called for this bean.
        if (response.isOks()) {
            ChatMemberDatabase.getInstance().updateMemberInBackground(response.getData().getCellphone(),
                response.getData().getPhoto(), response.getData().getNickname());
            owner.owner.fillGroupMessage(response.getData().getNickname(), owner.event, bean);
        }
    }

    ChatUserCallback(CurrentMsgRunnable owner, MsgBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    final CurrentMsgRunnable owner;
    final MsgBean bean;
}
