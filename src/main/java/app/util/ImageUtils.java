/*
 * Static image helpers used by the tasks in this package. verifyPictures and verifyPictureUrls
 * start CheckDownloadsTask, which calls downloadImages and downloadImage per URL; saveBitmaps
 * starts SaveBitmapsTask, which calls loadBitmaps and saveBitmapToGallery per bitmap;
 * compressImage runs ImageCompressor on a new thread. Both gallery paths name files with
 * toFileName under StoragePaths.getDownloadDir(), treat an existing file as already saved, and
 * register new files with MediaStore and the media scanner. The async starters report through
 * Handler messages rather than return values.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.good.CentralBean;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageUtils {


    public static void verifyPictures(List<CentralBean.PicturesBean> pictures,Handler handler) {
        // A null or empty list starts no task, so the handler gets no message.
        if(pictures!=null&&pictures.size()>0) {
            String [] paths = new String[pictures.size()];
            for (int i = 0; i < pictures.size(); i++) {
                CentralBean.PicturesBean b = pictures.get(i);
                paths[i] = b.getPictureUri();
            }
            verifyPictureUrls(handler,paths);
        }

    }

    public static void compressImage(Context context, Uri uri,Handler handler) {
        // Returns at once; the File arrives later as msg.obj, and a failure sends nothing.
        new Thread(new ImageCompressor(context,uri,handler)).start();
    }


    /**
     * 回收
     */
    /**
     * Writes the bitmap to the file as a JPEG, creating its folder first.
     */
    public static void saveBitmapToFile(File file, Bitmap bitmap) throws java.io.IOException {
        // The stream is closed in finally even when compress throws; IOExceptions from opening or
        // closing reach the caller.
        file.getParentFile().mkdirs();
        java.io.FileOutputStream out = new java.io.FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
    }

    /**
     * Writes the bitmap as a JPEG into the app's cache folder and returns the file.
     */
    public static File saveBitmap(Context context, Bitmap bitmap) {
        // External cache is used when available, otherwise internal cache. The file is returned
        // even if writing threw, since the error is only printed.
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            saveBitmapToFile(file, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // Null and already-recycled bitmaps are ignored, so a second call does nothing.
        if(bitmap!=null&&!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }


    public static void saveBitmaps(List<CentralBean.PicturesBean> pictures,Handler handler) {
        // Returns at once; the handler later gets what 1 with a Boolean from SaveBitmapsTask.
        SaveBitmapsTask task = new SaveBitmapsTask(pictures,handler);
        task.execute();
    }

    /**
     * 保存Bitmap到相册
     * @param bitmapPath   图片地址，用于生成文件名
     */
    static Boolean saveBitmapToGallery(Bitmap baseBitmap, String bitmapPath) {

        // The suffix keeps this name apart from the file downloadImage writes for the same URL.
        String fileName = ImageUtils.toFileName(bitmapPath)+"_abbreviations"+".jpg";
        // The name is joined to the folder by plain string concatenation, so that folder path must
        // end in a separator.
        File file = new File(StoragePaths.getDownloadDir()+fileName);

        boolean success = true;

        // An existing file counts as already saved: only its EXIF DateTime is set to now, and true
        // is returned without rewriting it.
        if(file.exists()){
            try{
                ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
                String dataTime = AppUtils.formatDateTimeColon(System.currentTimeMillis());
                exifInterface.setAttribute(ExifInterface.TAG_DATETIME,dataTime );
                exifInterface.saveAttributes();
            }catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        // A missing bitmap (a failed decode) writes no file and reports failure.
        if (baseBitmap == null) {
            return false;
        }


        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);

            int quality = 100;
            if (baseBitmap != null) {
                baseBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);   // here 100 means no compression, store that to byte[]
            }

            // Same size rule as ImageCompressor: quality falls by 10 while the JPEG is over 200
            // whole KB.
            while ((baos.toByteArray().length / 1024) > 200) {
                baos.reset();
                quality -= 10;
                baseBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            outputStream.write(baos.toByteArray());

            outputStream.flush();
            outputStream.close();

        } catch (Exception e) {
            // A failed write removes the partial file and reports false.
            file.delete();
            e.printStackTrace();
            success = false;

        } finally {
            try {
                // The gallery title is the name without the suffix; the broadcast asks the media
                // scanner to index the file.
                MediaStore.Images.Media.insertImage(MbbAplication.getApp().getContentResolver(),
                        file.getAbsolutePath(), ImageUtils.toFileName(bitmapPath) + ".jpg", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            MbbAplication.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return success;

    }


    /**
     * 下载并校验图片
     */
    public static void verifyPictureUrls(Handler handler,final String... urls) {
        CheckDownloadsTask task = new CheckDownloadsTask(urls,handler);
        task.execute();
    }

    /**
     * 批量下载图片
     * @param pictureUrls  图片url
     */
    public static List<Boolean> downloadImages(final String... pictureUrls) throws InterruptedException, ExecutionException {
        ExecutorService threadPool = Executors.newFixedThreadPool(9);
        ArrayList<Boolean> strs = new ArrayList<Boolean>();
        for (int i = 0; i < pictureUrls.length; i++)
        {
            final String pictureUrl = pictureUrls[i];
            Callable<Boolean> c = new ImageDownloadCallable(pictureUrl);
            // Each get() blocks before the next task is submitted, so downloads run one at a time
            // and the list follows URL order, e.g. three URLs give three Booleans in that order.
            strs.add(threadPool.submit(c).get()); // get为阻塞的方法。
        }
        LogUtils.logDebug(strs.toString());
        threadPool.shutdown();
        return strs;
    }

    public static HashMap<Bitmap,String> loadBitmaps(List<CentralBean.PicturesBean> pictures) throws InterruptedException, ExecutionException {
        ExecutorService threadPool = Executors.newFixedThreadPool(9);
        // A single callable loads every picture, so only one pool thread works; the caller blocks
        // until it ends, and finally shuts the pool down even if get throws.
        Callable<Map<Bitmap, String>> c = new BitmapLoadCallable(pictures);
        try {
            return (HashMap<Bitmap, String>) threadPool.submit(c).get();
        } finally {
            threadPool.shutdown();
        }
    }


    /**
     * 下载图片
     */
    public static boolean downloadImage(String path) {
        String fileName = ImageUtils.toFileName(path)+".jpg";
        File file = new File(StoragePaths.getDownloadDir()+fileName);
        // An existing file is treated as downloaded: its EXIF DateTime is set to now and true
        // returns without a network request.
        if(file.exists()){
            try{
                ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
                String dataTime = AppUtils.formatDateTimeColon(System.currentTimeMillis());
                exifInterface.setAttribute(ExifInterface.TAG_DATETIME,dataTime );
                exifInterface.saveAttributes();

            }catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        int totalBytes = 0;
        HttpURLConnection connection = null;
        InputStream input = null;
        FileOutputStream output = null;
        try {
            URL url = new URL(path);
            connection = (HttpURLConnection) url.openConnection();
            input = connection.getInputStream();
            totalBytes = connection.getContentLength();
            output = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int length = 0;
            connection.connect();
            // A status of 400 or above copies nothing, leaving an empty file that fails the length
            // check below.
            if (connection.getResponseCode() < 400) {
                while (input != null) {
                    length = input.read(buffer);
                    if (length <= 0) {
                        break;
                    }
                    output.write(buffer, 0, length);
                }
            }

        } catch (Throwable e) {
            // 出错时按已下载的文件长度判断结果
        } finally {
            try { if (output != null) output.close(); } catch (Exception ignored) { }
            try { if (input != null) input.close(); } catch (Exception ignored) { }
            if (connection != null) connection.disconnect();
        }

        // Success needs a declared length the file matches exactly, e.g. Content-Length 52000 and
        // 52000 bytes on disk; a length of -1 or a short file gives false.
        if (totalBytes!=0&&file.length() ==totalBytes) {

            try {
                // Errors while adding to the gallery are printed and leave the result true.
                MediaStore.Images.Media.insertImage(MbbAplication.getApp().getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
                MbbAplication.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;

        } else {

            return false;
        }
    }


    public static String toFileName(String url) {
        // Removes every slash, colon and equals sign, e.g. a/b:c=d becomes abcd; dots and question
        // marks stay.
        return url
                .replaceAll("/", "")
                .replaceAll(":","")
                .replace("=","");
    }

    /**
     * Lower-case hex MD5 of the text (UTF-8), used as a cache file name.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff prints each byte as two hex digits, e.g. -1 becomes ff, so the
                // result has 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toCacheKey(String url) {
        return md5(url);
    }

    /**
     * 拷贝文件
     */
    public static void copyFile(File src, File tag) {

        try {
            FileInputStream fis = new FileInputStream(src);
            BufferedInputStream bis = new BufferedInputStream(fis);
            FileOutputStream fos = new FileOutputStream(tag);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            byte[] buf = new byte[5 * 1024];// 设定读取数据缓冲区大小
            int len = 0;
            // Copies in 5 KB chunks until read returns -1, then flushes the buffered output.
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);

            }
            bos.flush();// 清空缓冲区
            bis.close();
            bos.close();
            fos.close();
            fis.close();
        } catch (IOException e) {
            // The IOException is rethrown unchanged without being declared, so callers are not
            // forced to catch it.
            throw ImageUtils.<RuntimeException>sneakyThrow(e);
        }
    }

    // 不声明受检异常而直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the compiler accepts throwing any
        // Throwable; the return type only lets callers write throw before the call.
        throw (T) thrown;
    }


}
