package com.jalnetia.app.moudle.verified;

import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Looks up the not-matching marker ImageView of a bank list row.
 */
final class UnmatchImageViewGetter extends h.c.b.j implements h.c.a.a_2<ImageView> {
   final ViewHolder viewHolder;

   UnmatchImageViewGetter(ViewHolder viewHolder) {
      super(0);
      this.viewHolder = viewHolder;
   }

   @Override
   public final ImageView c() {
      return (ImageView)this.viewHolder.getView(R.id.im_unmatch);
   }
}
