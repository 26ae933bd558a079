package com.obratra.baselib.view.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/** How the picker shows an image file (or URL) in a view. */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
