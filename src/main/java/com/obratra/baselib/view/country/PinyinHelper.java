package com.obratra.baselib.view.country;

import android.os.Build;

/**
 * Spells Chinese characters in pinyin without tone marks, e.g. "中国" -> "zhong guo", using the
 * platform's ICU transliterator (API 29+). Earlier systems get the text back unchanged.
 */
public class PinyinHelper {
    private static PinyinHelper instance;
    private Object transliterator;

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    public synchronized String toPinyin(String text) {
        if (text == null || Build.VERSION.SDK_INT < 29) {
            return text;
        }
        if (transliterator == null) {
            transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return ((android.icu.text.Transliterator) transliterator).transliterate(text);
    }
}
