package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Returns the pay_checking TextView from its holder, looked up on each invoke() call.
 */
final class PayCheckingViewLazy extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
   final ViewHolder viewHolder;

   @Override
   public final TextView invoke() {
      return (TextView) this.viewHolder.getView(R.id.pay_checking);
   }

   PayCheckingViewLazy(ViewHolder viewHolder) {
      super(0);
      this.viewHolder = viewHolder;
   }
}
