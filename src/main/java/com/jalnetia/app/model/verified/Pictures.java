/*
 * A serializable, read-only holder of one picture URI.
 */
package com.jalnetia.app.model.verified;

import java.io.Serializable;

public class Pictures implements Serializable {
    private String pictureUri;

    public String getPictureUri() {
        return pictureUri;
    }
}
