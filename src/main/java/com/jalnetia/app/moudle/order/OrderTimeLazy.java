package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Supplies the tv_time text view from the given holder each time c() is called.
 */
final class OrderTimeLazy extends h.c.b.j implements h.c.a.a_2<TextView> {
   final ViewHolder holder;

   OrderTimeLazy(ViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final TextView c() {
      return (TextView)this.holder.getView(R.id.tv_time);
   }
}
