/*
 * Holds a PhotoUpImageItem together with a from string as one mutable pair; the constructor sets
 * both, each setter replaces one, and neither value is checked.
 */
package com.jalnetia.app.model.enetbus;

import com.jalnetia.app.moudle.personal.PhotoUpImageItem;

public class EventObject12  {

    private PhotoUpImageItem photoUpImageItem;
    private String from;

    public EventObject12(PhotoUpImageItem photoUpImageItem, String from) {
        this.photoUpImageItem = photoUpImageItem;
        this.from = from;
    }

    public PhotoUpImageItem getPhotoUpImageItem() {
        return photoUpImageItem;
    }

    public void setPhotoUpImageItem(PhotoUpImageItem photoUpImageItem) {
        this.photoUpImageItem = photoUpImageItem;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
