/*
 * Holds a single image URL string and exposes it read-only.
 */
package com.jalnetia.app.model.index;

public class WelcomeBean {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
