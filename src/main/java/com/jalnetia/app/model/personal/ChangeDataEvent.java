/*
 * Event with an int type and optional text; the one-argument constructor leaves the text null.
 */
package com.jalnetia.app.model.personal;

public class ChangeDataEvent {
    private String text;
    private int type;

    public ChangeDataEvent(int type) {
        this.type = type;
    }

    public ChangeDataEvent(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
