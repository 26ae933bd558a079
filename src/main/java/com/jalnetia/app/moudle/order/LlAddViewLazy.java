package com.jalnetia.app.moudle.order;

import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Returns the ll_add LinearLayout from its holder, looked up on each invoke() call.
 */
final class LlAddViewLazy extends kotlin.jvm.internal.Lambda<LinearLayout> implements kotlin.jvm.functions.Function0<LinearLayout> {
   final ViewHolder viewHolder;

   @Override
   public final LinearLayout invoke() {
      return (LinearLayout) this.viewHolder.getView(R.id.ll_add);
   }

   LlAddViewLazy(ViewHolder viewHolder) {
      super(0);
      this.viewHolder = viewHolder;
   }
}
