/*
 * Zero-argument function that looks up the tv_delivery_up TextView in the captured ViewHolder each
 * time invoke is called; super(0) records the arity as zero.
 */
package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeliveryUpTextGetter extends Lambda<TextView> implements Function0<TextView> {

   DeliveryUpTextGetter(ViewHolder viewHolder) {
      super(0);
      this.viewHolder = viewHolder;
   }

   @Override
   public final TextView invoke() {
      return (TextView) this.viewHolder.getView(R.id.tv_delivery_up);
   }

   final ViewHolder viewHolder;
}
