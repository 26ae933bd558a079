package app.util;

import android.content.Context;

import com.jalnetia.app.app.MbbAplication;

import java.io.File;

/**
 * Directories the app writes files to, under its external files dir (its internal files dir when
 * there is no external storage). Each is created on first use; the sub-directory paths end in a
 * separator.
 */
public class StoragePaths {

    /** The root directory, without a trailing separator. */
    public static String initRootDir() {
        Context context = MbbAplication.getApp();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        root.mkdirs();
        return root.getAbsolutePath();
    }

    private static String subDir(String name) {
        File dir = new File(initRootDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getDownloadDir() {
        return subDir("download");
    }

    public static String getImagesDir() {
        return subDir("images");
    }

    public static String getImageDir() {
        return getImagesDir();
    }
}
