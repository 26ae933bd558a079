/*
 * Clicking the bound view logs a PageTracker event through the host fragment's activity, then
 * opens WealthManageActivity.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import com.jalnetia.app.moudle.wallet.WealthManageActivity;

import app.util.IntentHelper;
import app.util.PageTracker;

class WealthManageClickListener implements View.OnClickListener {
   /**
    * The fragment is kept so that fatherActivity is read at click time rather than at
    * construction.
    */
   final IndexFragment host;

     WealthManageClickListener(IndexFragment fragment) {
         host = fragment;
     }

     @Override
   public  void onClick(View it) {
      PageTracker.companion.getInstance().trackEvent(host.fatherActivity, "1022003", new String[]{"1022"});
      IntentHelper.startActivity(host.fatherActivity, WealthManageActivity.class);
   }
}
