/*
 * Zero-argument Kotlin function object that returns the divider view of one row from the holder it
 * was built with.
 */
package com.jalnetia.app.moudle.help;

import android.view.View;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

// 查找条目中的分割线视图
final class LineViewFinder extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {
   final ViewHolder holder;

   LineViewFinder(ViewHolder holder) {
      // Arity 0, matching Function0's no-argument invoke.
      super(0);
      this.holder = holder;
   }

   @Override
   public final View invoke() {
      return this.holder.getView(R.id.line);
   }
}
