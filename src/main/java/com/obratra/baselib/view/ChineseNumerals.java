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
        // digitNames and digitChars must share length and order. Keys are boxed chars, so lookups
        // must use a char, not a String. bigUnits are not in the map.
        for (int i = 0; i < digitNames.length; i++) {
            digitValues.put(digitChars[i], i);
        }

        digitValues.put('十',10);
        digitValues.put('百',100);
        digitValues.put('千',1000);
    }

}
