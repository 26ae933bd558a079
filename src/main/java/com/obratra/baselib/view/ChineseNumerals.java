/*
 * Spells non-negative ints in Chinese numerals and holds the digit and unit tables used for that.
 * convert cuts the number into four-digit groups, starting from the lowest. sectionToChinese
 * spells each group with 十, 百 and 千, and convert adds the group unit and inserts 零 where a lower
 * group is shorter than four digits. digitValues maps each digit character and 十, 百, 千 back to its
 * value.
 */
package com.obratra.baselib.view;

import java.util.HashMap;

/**
 * 中文数字与单位的对照表
 */
public class ChineseNumerals {
    public static String[] digitNames = {"零", "一", "二", "三", "四", //数字对应的中文
            "五", "六", "七", "八", "九"};

    // 数字对应的中文字符
    public static char[] digitChars = {'零', '一', '二', '三', '四',
            '五', '六', '七', '八', '九',};

    // 对应的组值单位
    public static String[] bigUnits = {"", "万", "亿", "万亿"};

    // 对应的节单位
    public static String[] smallUnits = {"", "十", "百", "千"};

    // 数字字表
    public static HashMap digitValues = new HashMap();

    static {
        // Keys are Character values: '零' maps to 0, up to '九' mapping to 9.
        for (int i = 0; i < digitNames.length; i++) {
            digitValues.put(digitChars[i], i);
        }

        digitValues.put('十',10);
        digitValues.put('百',100);
        digitValues.put('千',1000);
    }


    /**
     * Writes a non-negative int in Chinese numerals: 3 gives "三", 12 gives "十二", 105 gives
     * "一百零五", 10001 gives "一万零一".
     */
    public String convert(int number) {
        if (number == 0) {
            return digitNames[0];
        }
        String text = "";
        int unit = 0;
        boolean needZero = false;
        // Trace for 10001: the low group 1 gives "一" and sets needZero; the next group adds 零 and
        // then "一万", giving "一万零一". An int has at most three groups, so bigUnits is indexed no
        // higher than 2. A negative number skips the loop and gives an empty string.
        while (number > 0) {
            int section = number % 10000;
            if (needZero) {
                text = digitNames[0] + text;
            }
            String part = sectionToChinese(section);
            if (section != 0) {
                part += bigUnits[unit];
            }
            text = part + text;
            // A zero group sets no flag, so 100000001 gives "一亿零一" with one 零, not two.
            needZero = section > 0 && section < 1000;
            number /= 10000;
            unit++;
        }
        // 10 to 19 read "十…" rather than "一十…"
        return text.startsWith("一十") ? text.substring(1) : text;
    }

    private String sectionToChinese(int section) {
        String text = "";
        boolean zero = true;
        int pos = 0;
        // Digits are read from the lowest. zero starts true, so trailing zeros add nothing, and a
        // run of zeros below a nonzero digit adds one 零. For example, 105 gives "五", then "零五",
        // then "一百零五", and 1000 gives "一千".
        while (section > 0) {
            int digit = section % 10;
            if (digit == 0) {
                if (!zero) {
                    zero = true;
                    text = digitNames[0] + text;
                }
            } else {
                zero = false;
                text = digitNames[digit] + smallUnits[pos] + text;
            }
            pos++;
            section /= 10;
        }
        return text;
    }
}
