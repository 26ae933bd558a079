/*
 * Holds one notification group: when it was created, whether it is marked read, and the list of
 * items it shows.
 */
package com.jalnetia.app.model.found;

import java.util.List;

public class NotificationBean {
    private long createTime;
    private boolean markRead;
    private List<NotificationItem> items;

    public long getCreateTime() {
        return createTime;
    }

    public boolean isMarkRead() {
        return markRead;
    }

    public List<NotificationItem> getItems() {
        return items;
    }
}
