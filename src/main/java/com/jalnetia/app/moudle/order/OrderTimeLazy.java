package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Supplies the tv_time text view from the given holder each time invoke() is called.
 */
final class OrderTimeLazy extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
   final ViewHolder holder;

   OrderTimeLazy(ViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final TextView invoke() {
      return (TextView)this.holder.getView(R.id.tv_time);
   }
}
