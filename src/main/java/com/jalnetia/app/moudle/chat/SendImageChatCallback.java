/*
 * After an upload in a one-to-one chat, builds a SendChatRequest from the first returned address
 * and sends it through the activity.
 */
package com.jalnetia.app.moudle.chat;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.circle.SendChatRequest;
import com.jalnetia.app.model.user.UploadImageResponse;

public final class SendImageChatCallback extends JsonResponseHandler<UploadImageResponse> {

    /**
     * Kept from the time of the upload and copied into the request's message type.
     */
    final String msgType;
    final NewChatActivity activity;

    SendImageChatCallback(NewChatActivity activity, String msgType) {
        super();
        this.activity = activity;
        this.msgType = msgType;
    }

    @Override
    public void onSuccess(int statusCode, UploadImageResponse body) {
        if (body != null && body.isOks()) {
            String[] image = body.getData();
            // send to server
            SendChatRequest request = new SendChatRequest();
            // The sender is the account from getAccount2, the extra content is empty, and the
            // content is the first uploaded address.
            request.setSendId(AppUtils.getAccount2());
            request.setExtContent("");
            request.setMsgContent(image[0]);
            request.setMsgType(msgType);
            // Receivers are read from the activity when the upload finishes.
            request.setReceivers(activity.getReceivers());
            activity.sendRequest(request);
        }
    }
}
