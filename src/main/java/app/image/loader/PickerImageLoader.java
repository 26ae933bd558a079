package app.image.loader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obratra.baselib.view.imagepicker.loader.ImageLoader;

/** Loads the image picker's thumbnails and previews (file paths or URLs) with Glide. */
public class PickerImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        if (activity.isFinishing()) {
            return;
        }
        Glide.with(activity).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}
