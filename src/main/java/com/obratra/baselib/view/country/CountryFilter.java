/*
 * Derives a one-letter index key for a name and filters a country list by a search key. search
 * picks one of two match modes from the key's first character. It returns a new list that keeps
 * input order and holds each matching model once.
 */
package com.obratra.baselib.view.country;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/*******************************************************************************
 * 功能描述 : 国家选择搜索Filter
 ******************************************************************************/
public class CountryFilter {

  PinyinHelper helper = PinyinHelper.getInstance();
  String chinesePattern = "[\\u4E00-\\u9FA5]+";

  /**
   * Returns null for null or blank input. Otherwise it takes the first character after trimming
   * and uppercases it, keeping it if it is A to Z and using "#" if not. For example, " japan"
   * gives "J" and "1abc" gives "#".
   */
  public String getSortLetter(String sortString) {
    String sortLetter = null;
    if ((sortString == null) || "".equals(sortString.trim())) {
      return sortLetter;
    }
    //取首字符
    String pinyin = sortString.trim().substring(0, 1);
    //正则表达式，判断首字母是否是英文字母
    sortLetter = pinyin.toUpperCase(Locale.CHINESE);
    if (sortLetter.matches("[A-Z]")) {
      sortLetter = sortLetter.toUpperCase(Locale.CHINESE);
    } else {
      sortLetter = "#";
    }
    return sortLetter;
  }

  public List<CountrySortModel> search(String searchKey, List<CountrySortModel> mAllCountryList) {
    List<CountrySortModel> filteredList = new ArrayList<>();
    // A key that starts with a digit, "+" or "/" is treated as a phone code. For example, "+86 10"
    // becomes "+8610" and is matched against phoneDigits, while name is tested with the raw key.
    if (searchKey.matches("^([0-9]|[/+]).*")) {
      String newkey = searchKey.replaceAll("\\-|\\s", "");
      Iterator<CountrySortModel> iter = mAllCountryList.iterator();
      while (iter.hasNext()) {
        CountrySortModel ff = iter.next();
        if (ff.name == null) continue;
        if (ff.name != null) {
          if (ff.phoneDigits.contains(newkey) || ff.name.contains(searchKey)) {
            if (!filteredList.contains(ff)) {
              filteredList.add(ff);
            }
          }
        }
      }
    } else {
      // Any other key is matched case-insensitively against name, code with spaces removed, and
      // both spell tokens. Entries without a phone or name are skipped. An empty key reaches this
      // branch and matches every remaining entry.
      for (CountrySortModel item : mAllCountryList) {
        if (item.phone != null && item.name != null) {
          if (item.name.toLowerCase(Locale.CHINESE).contains(searchKey.toLowerCase(Locale.CHINESE))
              || item.code.toLowerCase(Locale.CHINESE).replace(" ", "").contains(searchKey.toLowerCase(Locale.CHINESE))
              || item.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).contains(searchKey.toLowerCase(Locale.CHINESE))
              || item.sortToken.wholeSpell.toLowerCase(Locale.CHINESE).contains(searchKey.toLowerCase(Locale.CHINESE))) {

            if (!filteredList.contains(item)) {
              filteredList.add(item);
            }
          }
        }
      }
    }
    return filteredList;
  }
}
