/*
 * Deferred lookup of a row's name TextView for LazyKt.lazy; the ViewHolder is asked for the view
 * only when the lazy value is first read.
 */
package com.jalnetia.app.moudle.homedata;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TvNameViewGetter extends Lambda<TextView> implements Function0<TextView> {
   final ViewHolder viewHolder;

   @Override
   public final TextView invoke() {
      return (TextView) this.viewHolder.getView(R.id.tv_name);
   }

   TvNameViewGetter(ViewHolder viewHolder) {
      // Arity 0 matches the argument-free invoke().
      super(0);
      this.viewHolder = viewHolder;
   }
}
