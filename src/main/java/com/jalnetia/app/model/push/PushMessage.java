package com.jalnetia.app.model.push;

/**
 * A push payload: type CMD or NOTI; data is a command or PushData JSON.
 */
public class PushMessage {
    private int id;
    private String type;
    private String title;
    private String data;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }
}
