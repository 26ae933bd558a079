/*
 * Loads the pictures' bitmaps off the main thread, saves each to the gallery with its URI as the
 * name source, and posts what 1 with a Boolean to the handler. An empty load result or a load
 * exception gives false. Saving stops at the first bitmap that fails, and bitmaps saved before it
 * stay saved.
 */
package app.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 保存Bitmaps
 */

final class SaveBitmapsTask extends AsyncTask<Void, Void, Boolean> {

    final List pictures;
    final Handler handler;

    SaveBitmapsTask(List pictures,Handler handler) {
        this.pictures=pictures;
        this.handler=handler;
    }

    @Override protected Boolean doInBackground(Void... voids) {
        Map<Bitmap,String> bitmaps;
        try {
            bitmaps = ImageUtils.loadBitmaps(pictures);
            if(bitmaps.size()==0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        Iterator<Map.Entry<Bitmap, String>> iterator = bitmaps.entrySet().iterator();
        boolean success = true;
        while (iterator.hasNext()) {
            Map.Entry<Bitmap, String> next = iterator.next();
            success = ImageUtils.saveBitmapToGallery(next.getKey(),next.getValue());
            if(!success) {
                return false;
            }
        }

        return true;
    }

    @Override protected void onPostExecute(Boolean result) {
        Message msg = handler.obtainMessage(1,result);
        handler.sendMessage(msg);
    }

}
