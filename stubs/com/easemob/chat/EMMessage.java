// Stand-in for the Easemob chat SDK: one chat message.
package com.easemob.chat;

import java.util.UUID;

/**
 * The id is a random UUID for each instance; only unread changes, and it is set within the
 * package.
 */
public class EMMessage {
    public enum ChatType { Chat, GroupChat }

    private final String msgId = UUID.randomUUID().toString();
    private final ChatType chatType;
    private final String from;
    private final String to;
    private final MessageBody body;
    boolean unread;

    public EMMessage(ChatType chatType, String from, String to, MessageBody body) {
        this.chatType = chatType;
        this.from = from;
        this.to = to;
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public MessageBody getBody() {
        return body;
    }
}
