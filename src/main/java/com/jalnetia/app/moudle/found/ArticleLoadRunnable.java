/*
 * Runnable built around a FoundFragment; running it hands straight off to ImageCache's companion
 * object and does no other work.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.moudle.found.newacticle.ImageCache;

class ArticleLoadRunnable implements Runnable {
    final FoundFragment host;

    ArticleLoadRunnable(FoundFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Clears the shared image cache folder.
        ImageCache.Companion.clearCache();
    }
}
