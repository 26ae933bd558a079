package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Returns the pay_checking TextView from its holder, looked up on each c() call.
 */
final class PayCheckingViewLazy extends h.c.b.j implements h.c.a.a_2<TextView> {
   final ViewHolder viewHolder;

   @Override
   public final TextView c() {
      return (TextView) this.viewHolder.getView(R.id.pay_checking);
   }

   PayCheckingViewLazy(ViewHolder viewHolder) {
      super(0);
      this.viewHolder = viewHolder;
   }
}
