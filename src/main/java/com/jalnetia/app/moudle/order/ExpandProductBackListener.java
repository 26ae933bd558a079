/*
 * Title-bar left-button handler that closes SelectExpandProductActivity by calling its finish
 * method, with no other work.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class ExpandProductBackListener implements QTitleLayout.OnLeftClickListener {
   final SelectExpandProductActivity activity;

   ExpandProductBackListener(SelectExpandProductActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      this.activity.finish();
   }
}
