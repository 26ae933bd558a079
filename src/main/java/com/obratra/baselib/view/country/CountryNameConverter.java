package com.obratra.baselib.view.country;

/** A country name as pinyin, for sorting and searching the country list. */
public class CountryNameConverter {

    public String convert(String name) {
        return PinyinHelper.getInstance().toPinyin(name);
    }
}
