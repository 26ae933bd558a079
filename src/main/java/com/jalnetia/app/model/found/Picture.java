/*
 * Serializable picture reference. Only the URI can be set, through the constructor; title and size
 * stay null unless reflection fills them.
 */
package com.jalnetia.app.model.found;

import java.io.Serializable;

public class Picture implements Serializable {
    private String pictureUri;
    private String title;
    private String size;

    public Picture(String pictureUri) {
        this.pictureUri = pictureUri;
    }

    public String getPictureUri() {
        return pictureUri;
    }

    public String getTitle() {
        return title;
    }

    public String getSize() {
        return size;
    }
}
