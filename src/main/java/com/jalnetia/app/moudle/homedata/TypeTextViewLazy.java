/*
 * Function0 that, when invoked, looks up the tv_type TextView in the ViewHolder it was built with;
 * StatisticsRecordAdapter wraps it in LazyKt.lazy so the lookup runs on the first getValue.
 */
package com.jalnetia.app.moudle.homedata;

import android.widget.TextView;

import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TypeTextViewLazy extends Lambda<TextView> implements Function0<TextView> {
  final ViewHolder viewHolder;

  @Override
  public final TextView invoke() {
    return (TextView) viewHolder.getView(com.jalnetia.app.R.id.tv_type);
  }

  TypeTextViewLazy(ViewHolder viewHolder) {
    // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
    super(0);
    this.viewHolder = viewHolder;
  }
}
