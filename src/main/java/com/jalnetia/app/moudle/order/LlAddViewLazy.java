package com.jalnetia.app.moudle.order;

import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Returns the ll_add LinearLayout from its holder, looked up on each c() call.
 */
final class LlAddViewLazy extends h.c.b.j implements h.c.a.a_2<LinearLayout> {
   final ViewHolder viewHolder;

   @Override
   public final LinearLayout c() {
      return (LinearLayout) this.viewHolder.getView(R.id.ll_add);
   }

   LlAddViewLazy(ViewHolder viewHolder) {
      super(0);
      this.viewHolder = viewHolder;
   }
}
