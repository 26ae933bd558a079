/*
 * Maps emoji shortcodes to drawable resource ids, filled once in a static block. parse hands text
 * to EmojiSpanner for image substitution, and getEmojiResId looks up one id, returning -1 for an
 * unknown code. emotions refers to the same map object, so a change made through either name shows
 * in both.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.jalnetia.app.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class EmojiMap implements Serializable{

        /**
         * Public and mutable, so any code can add or replace entries, and the change is visible
         * through emotions too.
         */
        public static Map<String, Integer> emojiResIds =new HashMap<>();

        static{

            // Keys include both colons, so a lookup with "smile" alone finds nothing.
            emojiResIds.put(":smile:",R.drawable.emo_001);
            emojiResIds.put(":blush:",R.drawable.emo_002);
            emojiResIds.put(":smiley:",R.drawable.emo_003);
            emojiResIds.put(":relaxed:",R.drawable.emo_004);
            emojiResIds.put(":wink:",R.drawable.emo_005);
            emojiResIds.put(":heart_eyes:",R.drawable.emo_006);
            emojiResIds.put(":kissing_heart:",R.drawable.emo_007);
            emojiResIds.put(":kissing_closed_eyes:",R.drawable.emo_008);
            emojiResIds.put(":flushed:",R.drawable.emo_009);
            emojiResIds.put(":satisfied:",R.drawable.emo_010);
            emojiResIds.put(":grin:",R.drawable.emo_011);
            emojiResIds.put(":wink2:",R.drawable.emo_012);
            emojiResIds.put(":stuck_out_tongue_closed_eyes:",R.drawable.emo_013);
            emojiResIds.put(":unamused:",R.drawable.emo_014);
            emojiResIds.put(":smirk:",R.drawable.emo_015);
            emojiResIds.put(":sweat:",R.drawable.emo_016);
            emojiResIds.put(":pensive:",R.drawable.emo_017);
            emojiResIds.put(":disappointed:",R.drawable.emo_018);
            emojiResIds.put(":confounded:",R.drawable.emo_019);
            emojiResIds.put(":relieved:",R.drawable.emo_020);
            emojiResIds.put(":cold_sweat:",R.drawable.emo_021);
            emojiResIds.put(":fearful:",R.drawable.emo_022);
            emojiResIds.put(":persevere:",R.drawable.emo_023);
            emojiResIds.put(":cry:",R.drawable.emo_024);
            emojiResIds.put(":sob:",R.drawable.emo_025);
            emojiResIds.put(":joy:",R.drawable.emo_026);
            emojiResIds.put(":astonished:",R.drawable.emo_027);
            emojiResIds.put(":scream:",R.drawable.emo_028);
        }

    /**
     * The same map as emojiResIds, under the name the chat screen uses.
     */
    public static Map<String, Integer> emotions = emojiResIds;

    public static SpannableString parse(Context context, TextView view, String content) {
        return EmojiSpanner.replaceEmojiWithImages(context, view, content);
    }

    public static int getEmojiResId(String key) {
        Integer id = emojiResIds.get(key);
        // Absent keys, null included, return -1 instead of unboxing a null Integer. For example,
        // ":smile:" gives the id of emo_001 and ":foo:" gives -1.
        if (id == null) {
            return -1;
        }
        return id;
    }
}
