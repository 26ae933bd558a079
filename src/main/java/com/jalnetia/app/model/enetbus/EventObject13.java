/*
 * Event carrying an image Uri and a from string, both set once in the constructor.
 */
package com.jalnetia.app.model.enetbus;

import android.net.Uri;

public class EventObject13 {
    private Uri imageUri;
    private String from;

    public EventObject13(Uri imageUri, String from) {
        this.imageUri = imageUri;
        this.from = from;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getFrom() {
        return from;
    }
}
