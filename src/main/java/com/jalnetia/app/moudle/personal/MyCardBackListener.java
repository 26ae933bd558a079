/*
 * Left title-bar button on MyCardInfoActivity; a click finishes that activity.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

final class MyCardBackListener implements QTitleLayout.OnLeftClickListener {
   final MyCardInfoActivity activity;

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   MyCardBackListener(MyCardInfoActivity activity) {
      this.activity = activity;
   }
}
