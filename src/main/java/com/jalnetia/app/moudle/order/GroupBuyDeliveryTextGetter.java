/*
 * Zero-argument function that looks up the tv_group_buy_delivery TextView in the captured
 * ViewHolder each time invoke is called; super(0) records the arity as zero.
 */
package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GroupBuyDeliveryTextGetter extends Lambda<TextView> implements Function0<TextView> {

   GroupBuyDeliveryTextGetter(ViewHolder viewHolder) {
      super(0);
      this.viewHolder = viewHolder;
   }

   @Override
   public final TextView invoke() {
      return (TextView) this.viewHolder.getView(R.id.tv_group_buy_delivery);
   }

   final ViewHolder viewHolder;
}
