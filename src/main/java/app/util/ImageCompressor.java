/*
 * Shrinks an image from a URI into a JPEG of about 200 KB or less in the app cache folder and
 * hands the File to the handler as msg.obj. compress and ImageUtils.compressImage run it on a new
 * thread. On any exception the error is printed and no message is sent.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 压缩图片
 */

public final class ImageCompressor implements Runnable {

    final Context context;
    final Uri uri;
    final Handler handler;

    /**
     * Same as ImageUtils.compressImage: runs on a new thread, the File arrives as msg.obj.
     */
    public static void compress(Context context, Uri uri, Handler handler) {
        ImageUtils.compressImage(context, uri, handler);
    }

    ImageCompressor(Context context, Uri uri, Handler handler) {
        this.context=context;
        this.uri=uri;
        this.handler=handler;
    }

    @Override public void run() {
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            double w,h;
            // The bound is the screen size divided by density, e.g. 1080x1920 pixels at density 3
            // gives 360x640; at density 1 or below the raw pixel size is used.
            if(metrics.density>1f) {
                w = metrics.widthPixels * (double) (1f / metrics.density);
                h = metrics.heightPixels * (double) (1f / metrics.density);
            }else {
                w = metrics.widthPixels;
                h = metrics.heightPixels;
            }
            BitmapUtils.LoadedBitmap lb = BitmapUtils.load(context,uri,(int)w,(int)h);
            // The first result goes back through BitmapUtils.load with the uri, and that second
            // bitmap is the one encoded.
            Bitmap bt = BitmapUtils.load(context,lb.bitmap,uri).bitmap;

            File file = new File(context.getCacheDir(),System.currentTimeMillis()+"msg.jpg");
            file.createNewFile();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 100;
            bt.compress(Bitmap.CompressFormat.JPEG, quality, baos);   // here 100 means no compression, store that to byte[]
            // Quality drops by 10 while the size in whole KB exceeds 200, so up to 200 KB plus
            // 1023 bytes passes; e.g. 350 KB at 100 is re-encoded at 90, then 80.
            while((baos.toByteArray().length / 1024)>200) {
                baos.reset();
                quality-=10;
                bt.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            byte [] bytes = baos.toByteArray();

            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();
            fos.close();
            Message msg = new Message();
            msg.obj = file;
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
