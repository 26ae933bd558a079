/*
 * Looks up the im_unmatch ImageView of a list row. BankSelectAdapter.convert reaches it through a
 * lazy, hiding it for usable cards and showing it for the rest.
 */
package com.jalnetia.app.moudle.verified;

import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

final class UnmatchImageViewGetter extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {
   final ViewHolder viewHolder;

   UnmatchImageViewGetter(ViewHolder viewHolder) {
      super(0);
      this.viewHolder = viewHolder;
   }

   @Override
   public final ImageView invoke() {
      return (ImageView)this.viewHolder.getView(R.id.im_unmatch);
   }
}
