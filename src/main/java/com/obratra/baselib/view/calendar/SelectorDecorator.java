/*
 * Gives every day cell of the calendar view the same selection drawable, loaded once from
 * resources when the decorator is built.
 */
package com.obratra.baselib.view.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import app.res.drawable.DrawableResIds;

public class SelectorDecorator implements DayViewDecorator {

  private final Drawable selectorDrawable;

  /**
   * The drawable is loaded once, and the same instance goes to every view passed to decorate(DayViewFacade).
   */
  public SelectorDecorator(Context context) {
    this.selectorDrawable = context.getResources().getDrawable(DrawableResIds.my_selector);
  }

  @Override
  public boolean shouldDecorate(CalendarDay day) {
    // Returning true for every day means decorate runs for all cells, not for a chosen subset.
    return true;
  }

  @Override
  public void decorate(DayViewFacade view) {
    view.setSelectionDrawable(selectorDrawable);
  }
}
