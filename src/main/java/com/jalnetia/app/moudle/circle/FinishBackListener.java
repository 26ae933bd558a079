/*
 * Finishes the article screen it was built with when the title bar's left button is tapped.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

final class FinishBackListener implements QTitleLayout.OnLeftClickListener {
   final BaseArticleActivity activity;

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   FinishBackListener(BaseArticleActivity baseArticleActivity) {
      this.activity = baseArticleActivity;
   }
}
