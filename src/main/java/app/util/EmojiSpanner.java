/*
 * Turns text into a SpannableString where each :word: token that EmojiMap maps to a drawable is
 * drawn as that image, scaled to a square five pixels larger than the TextView's text size; tokens
 * without a drawable stay as plain text.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiSpanner {

    public static SpannableString replaceEmojiWithImages(Context context, TextView view, String content) {
        SpannableString spannableString = new SpannableString(content);
        Resources res = context.getResources();
        // Matches a colon, one or more letters, digits or underscores, and a colon, such as
        // ":smile:"; the colons are part of the key passed to EmojiMap.
        Pattern pattern = Pattern.compile("(\\:[\\w]+\\:)");
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            int start = matcher.start();
            Integer imgRes = EmojiMap.getEmojiResId(key);
            // A null or -1 from EmojiMap means the key has no image.
            if (imgRes != null && imgRes != -1) {
                // Example: a text size of 42.5 pixels truncates to 42, giving a 47 by 47 bitmap.
                int size = (int) view.getTextSize() + 5;
                Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                Bitmap bitmapMap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                spannableString.setSpan(new ImageSpan(context, bitmapMap), start, start + key.length(), 33);
            }
        }
        return spannableString;
    }
}
