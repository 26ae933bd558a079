/*
 * Right-title-button handler for ExchangeDeleveryActivity: it records a tracking event, then
 * starts HelpMainActivity from that activity.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;

import com.jalnetia.app.moudle.help.HelpMainActivity;
import com.obratra.baselib.view.QTitleLayout;
import app.util.PageTracker;

final class ExchangeHelpClickListener implements QTitleLayout.OnRightClickListener {
   final ExchangeDeleveryActivity activity;

   @Override
   public final void onClick() {
      // The event code and its group code are fixed strings.
      PageTracker.Companion.getInstance().trackEvent(this.activity, "1007_02006", new String[]{"1007_02"});
      this.activity.startActivity(new Intent(this.activity, HelpMainActivity.class));
   }

   ExchangeHelpClickListener(ExchangeDeleveryActivity activity) {
      this.activity = activity;
   }
}
