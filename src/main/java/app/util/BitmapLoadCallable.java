/*
 * Loads each picture's resized image synchronously through Universal Image Loader and maps every
 * bitmap that decodes to its unresized URI. Pictures that return null or throw are skipped, so the
 * map may be smaller than the list, or empty.
 */
package app.util;

import android.graphics.Bitmap;

import com.jalnetia.app.model.good.CentralBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 加载图片
 */

final class BitmapLoadCallable implements Callable<Map<Bitmap, String>> {
    /**
     * Elements must be CentralBean.PicturesBean, since call() reads the raw list as that type.
     */
    final List pictures;
    BitmapLoadCallable(List pictures) {
        this.pictures=pictures;
    }

    @Override public Map<Bitmap, String> call() {

        List<CentralBean.PicturesBean> shareList = pictures;
        HashMap<Bitmap, String> bitmaps = new HashMap<>();
        for (int i = 0; i < shareList.size(); i++) {
            CentralBean.PicturesBean ub = shareList.get(i);
            try {
                Bitmap bitmap = com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImageSync(AppUtils.resizeImageUrl(ub.getPictureUri()));
                if (bitmap != null) {
                    // The value is the unresized URI, which SaveBitmapsTask later uses to name the
                    // saved file.
                    bitmaps.put(bitmap, ub.getPictureUri());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmaps;
    }

}
