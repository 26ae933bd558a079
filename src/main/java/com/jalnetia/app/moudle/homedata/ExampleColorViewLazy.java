/*
 * Function0 that, when invoked, returns the iv_example_color view from its ViewHolder as a
 * CircleView; wrapping it in a Kotlin lazy defers the lookup until the first value read.
 */
package com.jalnetia.app.moudle.homedata;

import com.obratra.baselib.view.CircleView;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExampleColorViewLazy extends Lambda<CircleView> implements Function0<CircleView> {
  final ViewHolder viewHolder;

  @Override
  public final CircleView invoke() {
    return (CircleView) viewHolder.getView(com.jalnetia.app.R.id.iv_example_color);
  }

  ExampleColorViewLazy(ViewHolder viewHolder) {
    // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
    super(0);
    this.viewHolder = viewHolder;
  }
}
