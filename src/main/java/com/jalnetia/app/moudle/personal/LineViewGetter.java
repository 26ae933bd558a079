/*
 * Kotlin Function0 that returns the lineView child of a list ViewHolder each time it is invoked.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LineViewGetter extends Lambda<View> implements Function0<View> {

  final ViewHolder holder;

  LineViewGetter(ViewHolder holder) {
    // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
    super(0);
    this.holder = holder;
  }

  @Override public final View invoke() {
    return holder.findView(R.id.lineView);
  }
}
