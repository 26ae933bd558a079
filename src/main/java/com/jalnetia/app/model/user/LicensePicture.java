package com.jalnetia.app.model.user;

/**
 * One licence picture of an attestation request.
 */
public class LicensePicture {
    private String pictureUri;

    public LicensePicture(String pictureUri) {
        this.pictureUri = pictureUri;
    }

    public String getPictureUri() {
        return pictureUri;
    }
}
