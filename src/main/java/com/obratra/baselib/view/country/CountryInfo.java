/*
 * Holds one country's name, phone and code, plus phoneDigits, which is the phone with hyphens and
 * whitespace removed for digit searches.
 */
package com.obratra.baselib.view.country;

/*******************************************************************************
 * 功能描述 : 国家信息
 ******************************************************************************/
public class CountryInfo {

  public String name;         //国家名
  public String phone;        //手机号
  public String code;         //国家码
  public String phoneDigits;  //去除-空格之后的手机号

  public CountryInfo(String name, String phone, String code) {
    this.name = name;
    this.phone = phone;
    this.code = code;
    // For example, "+86 10-1" becomes "+86101". A null phone leaves phoneDigits null.
    if (phone != null)
      this.phoneDigits = phone.replaceAll("-|\\s", "");
  }
}
