/*
 * Walks the top level of the application's cache dir and deletes each entry whose name starts with
 * one of three WebView prefixes. Directories are removed recursively.
 */
package com.app.core.web.cache;

import com.jalnetia.app.app.MbbAplication;

import java.io.File;

/** Drops the pages and resources WebViews have cached in the app's cache dir. */
public class WebViewCache {

    public static void clear() {
        File[] entries = MbbAplication.getApp().getCacheDir().listFiles();
        // listFiles returns null when the dir can't be listed; nothing is deleted then.
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            String name = entry.getName();
            if (name.startsWith("webview") || name.startsWith("WebView") || name.startsWith("org.chromium.android_webview")) {
                delete(entry);
            }
        }
    }

    /**
     * Children go first, because File.delete only removes an empty directory. A failed delete is
     * ignored.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
