/*
 * Adds to a country the index letter used for sorting and the spell token that search matches
 * against.
 */
package com.obratra.baselib.view.country;

/*******************************************************************************
 * 功能描述 : 国家汉语拼音Model
 ******************************************************************************/
public class CountrySortModel extends CountryInfo {

  /**
   * The constructor does not set this, so it stays null until assigned. It must be set before
   * models are sorted with CountryComparator.
   */
  public String sortLetters;  //显示拼音的首字母
  public CountrySortToken sortToken = new CountrySortToken();   //汉字转换成拼音的Token

  public CountrySortModel(String name, String phone, String code) {
    super(name, phone, code);
  }

  @Override public String toString() {
    return "CountrySortModel{" +
        "sortLetters='" + sortLetters + '\'' +
        ", sortToken=" + sortToken +
        '}';
  }
}
