package com.obratra.baselib.view.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.g_2;
import com.prolificinteractive.materialcalendarview.h_2;

import app.res.drawable.DrawableResIds;

public class SelectorDecorator implements g_2 {

  private final Drawable selectorDrawable;

  /**
   * The drawable is loaded once, and the same instance goes to every view passed to a(h_2).
   */
  public SelectorDecorator(Context context) {
    this.selectorDrawable = context.getResources().getDrawable(DrawableResIds.my_selector);
  }

  /**
   * Returns true for every CalendarDay, with no date check.
   */
  @Override
  public boolean a(CalendarDay day) {
    return true;
  }

  @Override
  public void a(h_2 view) {
    view.b(selectorDrawable);
  }
}
