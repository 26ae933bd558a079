package com.jalnetia.app.moudle.found;

import com.jalnetia.app.moudle.found.newacticle.ImageCache;

class ArticleLoadRunnable implements Runnable {
    final FoundFragment host;

    ArticleLoadRunnable(FoundFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        // viewCache is static, so this refresh affects every user of ImageCache.
        ImageCache.viewCache.refresh();
    }
}
