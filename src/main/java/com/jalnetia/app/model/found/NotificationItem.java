/*
 * Holds one notification entry with its content, style and onclick strings, all exposed read-only.
 */
package com.jalnetia.app.model.found;

public class NotificationItem {
    private String content;
    private String style;
    private String onclick;

    public String getContent() {
        return content;
    }

    public String getStyle() {
        return style;
    }

    public String getOnclick() {
        return onclick;
    }
}
