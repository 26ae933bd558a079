package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Returns the express_freight TextView from the holder fixed at construction, looked up on each
 * c() call.
 */
final class ExpressFreightViewLazy extends h.c.b.j implements h.c.a.a_2<TextView> {
   final ViewHolder viewHolder;

   @Override
   public final TextView c() {
      return (TextView) this.viewHolder.getView(R.id.express_freight);
   }

   ExpressFreightViewLazy(ViewHolder viewHolder) {
      super(0);
      this.viewHolder = viewHolder;
   }
}
