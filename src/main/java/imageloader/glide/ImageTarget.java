/*
 * Adapts Glide's SimpleTarget bitmap callbacks to an ImageWatcher.LoadCallback and passes each
 * step straight through. The Glide animation and the failure's exception are not passed on, so the
 * callback receives only the bitmap or a drawable.
 */
package imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obratra.baselib.view.imagewatcher.ImageWatcher;

/** Glide bitmap target that passes the load's progress to an ImageWatcher callback. */
public class ImageTarget extends SimpleTarget<Bitmap> {
    private final ImageWatcher.LoadCallback callback;

    public ImageTarget(ImageWatcher.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
        callback.onResourceReady(resource);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // The callback gets the error drawable alone; the exception stops here.
        callback.onLoadFailed(errorDrawable);
    }
}
