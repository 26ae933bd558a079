/*
 * Event object carrying one group id string, set at construction and replaceable later through its
 * setter.
 */
package com.jalnetia.app.model.enetbus;

public class RefreshGruopListEvent {
    private String imgroupId;

    public RefreshGruopListEvent(String imgroupId) {
        this.imgroupId = imgroupId;
    }

    public String getImgroupId() {
        return imgroupId;
    }

    public void setImgroupId(String imgroupId) {
        this.imgroupId = imgroupId;
    }
}
