/*
 * Runnable that shows the llAdd view of the given ExpandToggleListener, getting that lazily held
 * view when it runs rather than when it is created.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.obratra.baselib.view.ViewVisibilityUtils;

final class ShowViewTask implements Runnable {
   final ExpandToggleListener holder;

   @Override
   public final void run() {
      ViewVisibilityUtils.show((View)this.holder.llAdd.getValue());
   }

   ShowViewTask(ExpandToggleListener holder) {
      this.holder = holder;
   }
}
