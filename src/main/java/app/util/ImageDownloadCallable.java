/*
 * Wraps one ImageUtils.downloadImage call so downloadImages can submit it to its pool.
 */
package app.util;

import java.util.concurrent.Callable;

/**
 * 下载图片
 */

final class ImageDownloadCallable implements Callable<Boolean> {
    final String url;
    ImageDownloadCallable(String url) {
        this.url=url;
    }

    @Override public Boolean call() {
        return ImageUtils.downloadImage(url);
    }
}
