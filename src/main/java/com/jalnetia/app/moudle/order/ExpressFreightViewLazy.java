package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Returns the express_freight TextView from the holder fixed at construction, looked up on each
 * invoke() call.
 */
final class ExpressFreightViewLazy extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
   final ViewHolder viewHolder;

   @Override
   public final TextView invoke() {
      return (TextView) this.viewHolder.getView(R.id.express_freight);
   }

   ExpressFreightViewLazy(ViewHolder viewHolder) {
      super(0);
      this.viewHolder = viewHolder;
   }
}
