package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Returns the tv_paystatus view from the row holder on every call to c(). Nothing is cached here.
 */
final class PayStatusTextViewProvider extends h.c.b.j implements h.c.a.a_2<TextView> {
   final ViewHolder holder;

   @Override
   public final TextView c() {
      return (TextView) this.holder.getView(R.id.tv_paystatus);
   }

   PayStatusTextViewProvider(ViewHolder viewHolder) {
      super(0);
      this.holder = viewHolder;
   }
}
