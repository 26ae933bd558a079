/*
 * Zero-argument Kotlin function object that returns the title TextView of one row from the holder
 * it was built with.
 */
package com.jalnetia.app.moudle.help;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

// 查找条目中的标题文本视图
final class ContentViewFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
   final ViewHolder holder;

   ContentViewFinder(ViewHolder holder) {
      // Arity 0 passed to the Kotlin Lambda base, matching Function0's no-argument invoke.
      super(0);
      this.holder = holder;
   }

   @Override
   public final TextView invoke() {
      return (TextView) this.holder.getView(R.id.tv_content);
   }
}
