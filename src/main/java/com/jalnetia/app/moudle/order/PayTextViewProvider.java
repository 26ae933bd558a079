package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Returns the tv_pay view from the row holder on every call to invoke(). Nothing is cached here.
 */
final class PayTextViewProvider extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
   final ViewHolder holder;

   @Override
   public final TextView invoke() {
      return (TextView) this.holder.getView(R.id.tv_pay);
   }

   PayTextViewProvider(ViewHolder viewHolder) {
      super(0);
      this.holder = viewHolder;
   }
}
