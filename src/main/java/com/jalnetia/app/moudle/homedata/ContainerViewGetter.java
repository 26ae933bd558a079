/*
 * Deferred lookup of a row's container LinearLayout, handed to LazyKt.lazy so the ViewHolder is
 * asked for the view only on the first getValue() call.
 */
package com.jalnetia.app.moudle.homedata;

import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContainerViewGetter extends Lambda<LinearLayout> implements Function0<LinearLayout> {
   final ViewHolder viewHolder;

   @Override
   public final LinearLayout invoke() {
      return (LinearLayout) this.viewHolder.getView(R.id.container);
   }

   ContainerViewGetter(ViewHolder viewHolder) {
      // Arity 0 matches the argument-free invoke().
      super(0);
      this.viewHolder = viewHolder;
   }
}
