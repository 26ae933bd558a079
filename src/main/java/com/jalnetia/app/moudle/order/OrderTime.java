/*
 * Value holder pairing a time string with a string-to-string map. Equality, hashing and the text
 * form all use both fields and accept nulls.
 */
package com.jalnetia.app.moudle.order;

import java.util.HashMap;

public final class OrderTime
{

  private String time;
  private HashMap<String, String> map;

  public final String getTime()
  {
    return this.time;
  }

  public final HashMap<String, String> getMap()
  {
    return this.map;
  }

  public OrderTime(String time, HashMap<String, String> map) {
    this.time = time;
    this.map = map;
  }

  @Override
  public boolean equals(Object object) {
    if (this != object) {
      if (object instanceof OrderTime) {
        OrderTime other = (OrderTime) object;
        // A null field matches only a null field, so two instances with null time and equal maps
        // are equal.
        if ((this.time == null ? other.time == null : this.time.equals(other.time))
            && (this.map == null ? other.map == null : this.map.equals(other.map))) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String str = this.time;
    // Combines as 31 * hash(time) + hash(map), with 0 for a null field; a null time and an empty
    // map give 0.
    int i = (str != null ? str.hashCode() : 0) * 31;
    HashMap<String, String> map = this.map;
    return i + (map != null ? map.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "OrderTime(time=" + this.time + ", map=" + this.map + ")";
  }
}
