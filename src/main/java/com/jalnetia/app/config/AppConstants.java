package com.jalnetia.app.config;

/**
 * Constants of the older screens.
 */
public final class AppConstants {
    /**
     * Prefix of an uploaded image's path: the upload answers whole addresses (as its other callers use them), so
     * nothing is put before them.
     */
    public static final String IMAGE_BASE_URL = "";

    private AppConstants() {
    }
}
