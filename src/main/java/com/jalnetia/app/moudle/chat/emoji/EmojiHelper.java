/*
 * Turns ":name:" tokens in chat text into inline emoji images. A fixed table maps each token to a
 * drawable resource, and that table becomes a list of EmojiItem entries when the class loads.
 * showEmojiText finds tokens with a regex and looks each one up in that list. For each hit it
 * decodes the drawable, scales it to the TextView's text size and attaches an EmojiSpan over the
 * token, and the span centres the image on the text line.
 */
package com.jalnetia.app.moudle.chat.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.jalnetia.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情转换辅助类
 * @function 将表情名转换成图片
 */
public class EmojiHelper {
    /**
     * Filled as a side effect of buildEmojiMap; it has no initializer of its own, so the static
     * initializer of emojiList leaves it populated.
     */
    public static Map<String, Integer> emojiMap;
    /**
     * Built while the class loads, which also fills emojiMap; getEmojiList rebuilds it only if it
     * has been set to null.
     */
    private static ArrayList<EmojiItem> emojiList = buildEmojiList();

    /**
     * 功能说明 : 表情名与图片资源ID的映射
     * @return 映射关系
     */
    public static Map<String, Integer> buildEmojiMap() {
        emojiMap = new HashMap<String, Integer>();
        emojiMap.put(":smile:", R.drawable.emo_001);
        emojiMap.put(":blush:", R.drawable.emo_002);
        emojiMap.put(":smiley:", R.drawable.emo_003);
        emojiMap.put(":relaxed:", R.drawable.emo_004);
        emojiMap.put(":wink:", R.drawable.emo_005);
        emojiMap.put(":heart_eyes:", R.drawable.emo_006);
        emojiMap.put(":kissing_heart:", R.drawable.emo_007);
        emojiMap.put(":kissing_closed_eyes:", R.drawable.emo_008);
        emojiMap.put(":flushed:", R.drawable.emo_009);
        emojiMap.put(":satisfied:", R.drawable.emo_010);
        emojiMap.put(":grin:", R.drawable.emo_011);
        emojiMap.put(":wink2:", R.drawable.emo_012);
        emojiMap.put(":stuck_out_tongue_closed_eyes:", R.drawable.emo_013);
        emojiMap.put(":unamused:", R.drawable.emo_014);
        emojiMap.put(":smirk:", R.drawable.emo_015);
        emojiMap.put(":sweat:", R.drawable.emo_016);
        emojiMap.put(":pensive:", R.drawable.emo_017);
        emojiMap.put(":disappointed:", R.drawable.emo_018);
        emojiMap.put(":confounded:", R.drawable.emo_019);
        emojiMap.put(":relieved:", R.drawable.emo_020);
        emojiMap.put(":cold_sweat:", R.drawable.emo_021);
        emojiMap.put(":fearful:", R.drawable.emo_022);
        emojiMap.put(":persevere:", R.drawable.emo_023);
        emojiMap.put(":cry:", R.drawable.emo_024);
        emojiMap.put(":sob:", R.drawable.emo_025);
        emojiMap.put(":joy:", R.drawable.emo_026);
        emojiMap.put(":astonished:", R.drawable.emo_027);
        emojiMap.put(":scream:", R.drawable.emo_028);
        return emojiMap;
    }

    /**
     * 获取EmojiList表情图片列表
     */
    public static ArrayList<EmojiItem> getEmojiList() {
        if (emojiList == null) {
            emojiList = buildEmojiList();
        }
        return emojiList;
    }

    private static ArrayList<EmojiItem> buildEmojiList() {
        ArrayList<EmojiItem> list = new ArrayList<EmojiItem>();
        // List order follows HashMap key iteration, not the order of the put calls, so grid
        // positions do not run emo_001 to emo_028.
        Set<String> keys = buildEmojiMap().keySet();
        Iterator<String> ite = keys.iterator();
        while (ite.hasNext()) {
            EmojiItem item = new EmojiItem();
            String key = ite.next();
            item.setKey(key);
            item.setResId(buildEmojiMap().get(key));
            list.add(item);
        }
        return list;
    }

    /**
     * 根据资源ID以及文本的大小，获取指定大小的图片
     * @param res 资源
     * @param resId 资源ID
     * @param width 缩放后图片宽
     * @param height 缩放后图片高
     */
    public static Bitmap loadEmojiBitmap(Resources res, int resId, float width, float height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only reads the image size into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // A sample size of 1 decodes at full resolution; the final size is set by scaleBitmap.
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        // 原始图片
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
        // 缩放图片
        return scaleBitmap(bitmap, width, height);
    }

    /**
     * 缩放图片
     * @param bitmap 原始图
     * @param width 目标宽
     * @param height 目标高
     * @return 缩放后的图片
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float width, float height) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // 两个方向的缩放比例都以原图宽度为基准
        float scaleX = width / w;
        float scaleY = height / w;
        matrix.postScale(scaleX, scaleY);
        // Copies the whole source through the matrix, and filter true smooths the resampling; a
        // 64x64 drawable with width and height 48 gives factors of 0.75 and a 48x48 result.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * 文本转换为表情，文本中的表情的名称替换成表情的图
     */
    public static void showEmojiText(TextView textView, String txt, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder(txt);
        // The lazy +? stops at the next colon and \S excludes spaces, so ":smile::cry:" yields
        // ":smile:" and ":cry:", while ": smile:" yields nothing.
        String regex = "\\:(\\S+?)\\:";
        Pattern pat = Pattern.compile(regex);
        Matcher matcher = pat.matcher(txt);
        // A match equal to no key stays plain text; the first equal key wins and the inner loop
        // stops.
        while (matcher.find()) {//查找匹配
            for (EmojiItem emojiItem : emojiList) {
                String str = matcher.group();
                if (str.equals(emojiItem.getKey())) {
                    // The image is getTextSize() pixels in both directions, and alignment 2 equals
                    // centerAlignment, so draw takes the centred branch.
                    builder.setSpan(
                            new EmojiSpan(context, EmojiHelper.loadEmojiBitmap(context.getResources(), emojiItem.getResId(), textView.getTextSize(), textView.getTextSize()), 2),
                            matcher.start(),
                            matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
            }
        }
        textView.setText(builder);
    }

    /**
     * ImageSpan that can centre its bitmap on the text line instead of on the bottom or baseline.
     */
    static class EmojiSpan extends ImageSpan {
        // 居中对齐
        private int centerAlignment = 2;

        public EmojiSpan(Context context, Bitmap b, int verticalAlignment) {
            super(context, b, verticalAlignment);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            canvas.save();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int transY = bottom - b.getBounds().bottom;// 默认底对齐
            if (mVerticalAlignment == ALIGN_BASELINE) {
                transY -= fm.descent;
            } else if (mVerticalAlignment == centerAlignment) {
                // Midpoint of ascent and descent around baseline y, minus half the image height;
                // with y 100, ascent -40, descent 10 and a 48 pixel image, the midpoint is 85 and
                // drawing starts at 61.
                transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;//计算y方向的位移
            }
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                // Makes the line box as tall as the drawable, split around half the font height; a
                // 48 pixel image with a font 48 high gives top 12 and bottom 36, so ascent -36 and
                // descent 12.
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;
                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            // The right edge of the drawable bounds is used as the span's width.
            return rect.right;
        }
    }
}
