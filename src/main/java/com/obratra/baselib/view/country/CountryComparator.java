/*
 * Orders country models by their sortLetters. "@" goes first, "#" goes last, and any other value
 * falls back to plain String order, so "A" sorts before "B".
 */
package com.obratra.baselib.view.country;

import java.util.Comparator;

/*******************************************************************************
 * 功能描述 : 汉语拼音比较, @ 排在最前, # 排在最后
 ******************************************************************************/
public class CountryComparator implements Comparator<CountrySortModel> {

  @Override
  public int compare(CountrySortModel o1, CountrySortModel o2) {
    // Equal letters are checked first, so two "#" entries compare as 0. sortLetters must be
    // non-null on both models.
    if (o1.sortLetters.equals(o2.sortLetters)) {
      return 0;
    } else if (o1.sortLetters.equals("@")
        || o2.sortLetters.equals("#")) {
      return -1;
    } else if (o1.sortLetters.equals("#")
        || o2.sortLetters.equals("@")) {
      return 1;
    } else {
      return o1.sortLetters.compareTo(o2.sortLetters);
    }
  }
}
