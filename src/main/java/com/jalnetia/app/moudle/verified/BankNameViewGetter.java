/*
 * Looks up the bank name TextView of one list row from its ViewHolder. BankSelectAdapter.convert
 * wraps it in a lazy, so the lookup runs on first use only.
 */
package com.jalnetia.app.moudle.verified;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

final class BankNameViewGetter extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
   final ViewHolder viewHolder;

   BankNameViewGetter(ViewHolder viewHolder) {
      super(0);
      this.viewHolder = viewHolder;
   }

   @Override
   public final TextView invoke() {
      return (TextView)this.viewHolder.getView(R.id.tv_bankName);
   }
}
