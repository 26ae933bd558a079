package app.util.file;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/** MIME type of a file from its extension; any binary type when unknown. */
public class MimeTypeHelper {

    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && dot < name.length() - 1) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (type != null) {
                return type;
            }
        }
        return "*/*";
    }
}
