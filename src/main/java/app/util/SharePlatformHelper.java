/*
 * Builds a system share intent from a text and a list of image references, then opens the chooser.
 * share is reached through the single instance held in Holder.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

/**
 * Shares a text with images through the system share sheet. Images that are local files go as
 * attachments; any other image (a URL) is added to the text.
 */
public class SharePlatformHelper {

    public static class Holder {
        /**
         * Created when Holder is first used, because the nested class is loaded on first access.
         */
        private static final SharePlatformHelper INSTANCE = new SharePlatformHelper();

        public static SharePlatformHelper getInstance() {
            return INSTANCE;
        }
    }

    public void share(Activity activity, String text, String[] images) {
        StringBuilder body = new StringBuilder(text == null ? "" : text);
        ArrayList<Uri> files = new ArrayList<>();
        if (images != null) {
            for (String image : images) {
                if (image == null || image.length() == 0) {
                    continue;
                }
                File file = new File(image);
                if (file.isFile()) {
                    files.add(Uri.fromFile(file));
                } else {
                    // A newline is added only when the body is not empty: text "Hi" with a
                    // non-file entry "img" gives "Hi\nimg".
                    body.append(body.length() > 0 ? "\n" : "").append(image);
                }
            }
        }
        Intent intent;
        // With no attachments, a plain text send is used; otherwise a multiple send carries the
        // file Uris. The text is added in both cases.
        if (files.isEmpty()) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        }
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
