/*
 * Persists objects as Gson JSON in an "objects" folder of the app's internal files dir, one file
 * per key. The class-keyed methods use the class's full name as the key and go through
 * writeObjectFile and readObjectFile. Errors on either side are logged and swallowed, so callers
 * see a silent no-op or a null.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jalnetia.app.app.MbbAplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * Keeps objects as JSON files in the app's files dir: saveObject/loadObject/removeObject are keyed
 * by the object's class, writeObjectFile/readObjectFile by a name. A missing or unreadable file
 * reads as null.
 */
public class ObjectFileStore {
    private static final String DIR = "objects";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Gson GSON = new Gson();

    private static File file(String key) {
        Context context = MbbAplication.getApp();
        File dir = new File(context.getFilesDir(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // File separators in the key become underscores, so "a/b" and "a_b" name the same file.
        return new File(dir, key.replace(File.separatorChar, '_'));
    }

    public static void saveObject(Object object) {
        if (object != null) {
            // The key is the runtime class, so a subclass instance saved here is not found by
            // loadObject with its parent class.
            writeObjectFile(object.getClass().getName(), object);
        }
    }

    public static <T> T loadObject(Class<T> clazz) {
        return (T) readObjectFile(clazz.getName(), clazz);
    }

    public static void removeObject(Class<?> clazz) {
        file(clazz.getName()).delete();
    }

    public static void writeObjectFile(String key, Object object) {
        File f = file(key);
        if (object == null) {
            // Writing null removes the file, so a later read returns null.
            f.delete();
            return;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(f);
            out.write(GSON.toJson(object).getBytes(UTF8));
        } catch (Exception e) {
            Log.w("ObjectFileStore", "write " + key, e);
        } finally {
            close(out);
        }
    }

    /** type is the stored object's class or a TypeToken type (for lists). */
    public static Object readObjectFile(String key, Type type) {
        File f = file(key);
        if (!f.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(f);
            byte[] data = new byte[(int) f.length()];
            int n = 0;
            // read may return fewer bytes than asked, so the loop keeps filling the buffer and
            // stops early at end of stream; only the n bytes actually read are decoded.
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return GSON.fromJson(new String(data, 0, n, UTF8), type);
        } catch (Exception e) {
            Log.w("ObjectFileStore", "read " + key, e);
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Close failures are ignored and not logged.
     */
    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
