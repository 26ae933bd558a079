/*
 * Runs off the main thread to add an image file to the system gallery, then broadcasts a
 * media-scan request for the same file. Any failure, such as a missing file, is printed and
 * dropped, and the handler gets no message back.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalnetia.app.app.MbbAplication;

import java.io.File;

/**
* 保存图片到系统相册任务
*
*/

class SaveImageToGalleryTask implements Runnable {

    final QrSaveHandler handler;

    final String imagePath;

    SaveImageToGalleryTask(QrSaveHandler qrSaveHandler, String imageFilePath) {
        handler = qrSaveHandler;
        imagePath = imageFilePath;
    }

    @Override
    public void run() {
        try {
            // 把文件插入到系统图库
            File file = new File(imagePath);

            // insertImage copies the file into the media store, using the file name as the title
            // and no description.
            MediaStore.Images.Media.insertImage(MbbAplication.getApp().getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
            // 最后通知图库更新
            MbbAplication.getApp().sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                            .fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
