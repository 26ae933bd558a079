/*
 * Adds a saved image file to the device's image gallery from a background thread. run() inserts
 * the file into the MediaStore images table and then broadcasts a media-scan request for it, using
 * the application context so no activity is needed.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalnetia.app.app.MbbAplication;

import java.io.File;

class ImageScanTask implements Runnable {

    final QrSaveCallback owner;

    final String filePath;

    ImageScanTask(QrSaveCallback owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        try {
            File file = new File(filePath);
            // Any exception, such as from a missing file, is printed and swallowed here, and the
            // scan broadcast below is then skipped.
            MediaStore.Images.Media.insertImage(MbbAplication.getApp().getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            MbbAplication.getApp().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
