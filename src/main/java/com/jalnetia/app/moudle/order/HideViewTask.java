/*
 * Runnable that hides the llAdd view of the given ExpandToggleListener, getting that lazily held
 * view when it runs rather than when it is created.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.obratra.baselib.view.ViewVisibilityUtils;

final class HideViewTask implements Runnable {
   final ExpandToggleListener holder;

   @Override
   public final void run() {
      ViewVisibilityUtils.hide((View)this.holder.llAdd.getValue());
   }

   HideViewTask(ExpandToggleListener holder) {
      this.holder = holder;
   }
}
