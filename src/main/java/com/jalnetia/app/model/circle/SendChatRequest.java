/*
 * Mutable body of a send-chat request: one sender id, an array of receiver ids, the message type,
 * its content and extra content.
 */
package com.jalnetia.app.model.circle;

public class SendChatRequest {
    private String sendId;
    private String[] receivers;
    private String msgType;
    private String msgContent;
    private String extContent;

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String[] getReceivers() {
        return receivers;
    }

    /**
     * The array is stored as given, not copied, so later changes by the caller show in the
     * request.
     */
    public void setReceivers(String[] receivers) {
        this.receivers = receivers;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getExtContent() {
        return extContent;
    }

    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }
}
