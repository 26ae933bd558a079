/*
 * Click handler that closes the hosting order list screen by calling finish on it.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
   final OrderListBaseActivity host;

   CloseClickListener(OrderListBaseActivity host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      this.host.finish();
   }
}
