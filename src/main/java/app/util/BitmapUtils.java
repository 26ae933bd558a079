/*
 * Loads a picture from a content or file Uri in two steps that callers combine. decodeSampled
 * shrinks the decode by a power-of-two sample size to save memory, and rotateIfNeeded turns the
 * resulting bitmap by its EXIF rotation. Both wrap their result in LoadedBitmap, whose bitmap may
 * be null. The load overloads are plain aliases for the two steps.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an image Uri at a reduced size and turns it upright from its EXIF orientation.
 */
public class BitmapUtils {

    public static class LoadedBitmap {
        public final Bitmap bitmap;

        LoadedBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * Decodes with the largest power-of-two sample size that keeps it at least width x height;
     * a null bitmap when the Uri can't be read.
     */
    public static LoadedBitmap decodeSampled(Context context, Uri uri, int width, int height) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // This first pass only fills outWidth and outHeight. It consumes the stream, so a
            // second stream is opened for the real decode.
            opts.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            try {
                BitmapFactory.decodeStream(in, null, opts);
            } finally {
                in.close();
            }
            int sample = 1;
            // The sample doubles while halving once more still meets both targets. A 4000x3000
            // image asked for 1000x700 stops at 4, because 4000/8=500 is below 1000, and decodes
            // to about 1000x750.
            while (opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            try {
                return new LoadedBitmap(BitmapFactory.decodeStream(in, null, opts));
            } finally {
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            return new LoadedBitmap(null);
        }
    }

    /** The bitmap turned by the image's EXIF orientation (unchanged when there is none). */
    public static LoadedBitmap rotateIfNeeded(Context context, Bitmap bitmap, Uri uri) {
        int degrees = 0;
        try {
            ExifInterface exif = null;
            // Reading EXIF from a stream needs API 24. Below that, only file: Uris can be read by
            // path, and other Uris keep 0 degrees.
            if (Build.VERSION.SDK_INT >= 24) {
                InputStream in = context.getContentResolver().openInputStream(uri);
                try {
                    exif = new ExifInterface(in);
                } finally {
                    in.close();
                }
            } else if ("file".equals(uri.getScheme())) {
                exif = new ExifInterface(uri.getPath());
            }
            if (exif != null) {
                switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degrees = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degrees = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degrees = 270;
                        break;
                    // Mirrored and transposed orientations fall here and leave the bitmap
                    // unrotated.
                    default:
                        break;
                }
            }
        } catch (IOException ignored) {
            // no readable EXIF: keep as is
        }
        if (degrees == 0 || bitmap == null) {
            return new LoadedBitmap(bitmap);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the same instance, and only a new bitmap lets the source be
        // recycled. After a rotation, the caller's original bitmap must therefore not be used.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return new LoadedBitmap(rotated);
    }

    public static LoadedBitmap load(Context context, Uri uri, int width, int height) {
        return decodeSampled(context, uri, width, height);
    }

    public static LoadedBitmap load(Context context, Bitmap bitmap, Uri uri) {
        return rotateIfNeeded(context, bitmap, uri);
    }
}
