/*
 * After an image or file upload for group chat, sends the first returned address as a group
 * message of the stored type.
 */
package com.jalnetia.app.moudle.chat;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.user.UploadImageResponse;

public final class SendGroupImageCallback extends JsonResponseHandler<UploadImageResponse> {

    final String msgType;
    final NewGroupChatActivity activity;

    SendGroupImageCallback(NewGroupChatActivity activity, String msgType) {
        super();
        this.activity = activity;
        this.msgType = msgType;
    }

    @Override
    public void onSuccess(int statusCode, UploadImageResponse body) {
        if (body != null && body.isOks()) {
            // getData returns the uploaded addresses, and only the first, index 0, is sent.
            String[] image = body.getData();
            // send to server
            activity.sendMessage(msgType, image[0]);
        }
    }
}
