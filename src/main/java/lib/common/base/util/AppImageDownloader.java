package lib.common.base.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/** Image downloader of the app's image loader: 10 s to connect, 30 s to read. */
public class AppImageDownloader extends BaseImageDownloader {

    public AppImageDownloader(Context context) {
        super(context, 10 * 1000, 30 * 1000);
    }
}
