/*
 * A serializable holder for one local photo's file path, filled by PhotoLoader from the media
 * store's DATA column.
 */
package com.jalnetia.app.moudle.personal;

import java.io.Serializable;

/** A local photo chosen for upload. */
public class PhotoUpImageItem implements Serializable {
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
