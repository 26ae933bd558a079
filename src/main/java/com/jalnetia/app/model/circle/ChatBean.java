/*
 * Holds one chat message: its id, sender, type, text, extra content and time, whether the current
 * user sent it, whether it has been read, and the group it belongs to. Every field is plain and
 * set through its own setter.
 */
package com.jalnetia.app.model.circle;

public class ChatBean {
    // 消息id
    private long msgId;
    // 消息发送人id
    private String sendId;
    // 消息类型
    private String msgType;
    // 消息文字说明
    private String msgContent;
    /**
     * Extra content alongside the text. toString includes it.
     */
    private String extContent;
    // 消息时间
    private long createTime;
    // 是否消息发送人
    private boolean ownMsg;

    /**
     * Read flag, left out of toString.
     */
    private boolean markRead;

    /**
     * Group the message belongs to. toString does not print it.
     */
    private String groupId;

    public long getCreateTime() {
        return createTime;
    }

    public String getExtContent() {
        return extContent;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSendId() {
        return sendId;
    }

    public boolean isMarkRead() {
        return markRead;
    }

    public boolean isOwnMsg() {
        return ownMsg;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMarkRead(boolean markRead) {
        this.markRead = markRead;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOwnMsg(boolean ownMsg) {
        this.ownMsg = ownMsg;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    @Override
    public String toString() {
        // Prints every field except markRead and groupId, so two messages that differ only in
        // those two fields look identical in logs.
        return "ChatBean [msgId=" + msgId + ", sendId=" + sendId + ", msgType=" + msgType + ", msgContent="
                + msgContent + ", extContent=" + extContent + ", createTime=" + createTime + ", ownMsg=" + ownMsg
                + "]";
    }
}
