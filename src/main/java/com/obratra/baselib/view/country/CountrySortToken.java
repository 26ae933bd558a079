/*
 * Carries the short and whole spell forms and the Chinese name for one entry. CountryFilter
 * matches search keys against both spell forms.
 */
package com.obratra.baselib.view.country;

/*******************************************************************************
 * 功能描述 : 国家信息Token
 ******************************************************************************/
public class CountrySortToken {
  public String simpleSpell;    //姓名Short Spell
  public String wholeSpell;     //姓名Whole Spell
  public String chName;         //汉语姓名
  /**
   * Fields start as empty strings rather than null, so string calls on them need no null checks.
   */
  public CountrySortToken() {
    simpleSpell = "";
    wholeSpell = "";
    chName = "";
  }
  @Override public String toString() {
    return "CountrySortToken{" +
        "simpleSpell='" + simpleSpell + '\'' +
        ", wholeSpell='" + wholeSpell + '\'' +
        ", chName='" + chName + '\'' +
        '}';
  }
}
