package com.jalnetia.app.moudle.order;

import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Returns the im_isupgrade ImageView from its holder, looked up on each invoke() call.
 */
final class ImUpgradeViewLazy extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {
   final ViewHolder viewHolder;

   @Override
   public final ImageView invoke() {
      return (ImageView) this.viewHolder.getView(R.id.im_isupgrade);
   }

   ImUpgradeViewLazy(ViewHolder viewHolder) {
      super(0);
      this.viewHolder = viewHolder;
   }
}
