package com.jalnetia.app.model.circle;

/**
 * Type (TEXT, IMG, VOICE, RICH_TEXT) and text of a group message.
 */
public class GroupReceiver {
    private String type;
    private String content;

    public GroupReceiver(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
