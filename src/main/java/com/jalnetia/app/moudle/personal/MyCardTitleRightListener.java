/*
 * Right title-bar button on MyCardInfoActivity; a click opens PersonalDataActivity, started from
 * the activity's context field.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

final class MyCardTitleRightListener implements QTitleLayout.OnRightClickListener {
   final MyCardInfoActivity activity;

   @Override
   public final void onClick() {
      IntentHelper.startActivity(this.activity.context, PersonalDataActivity.class);
   }

   MyCardTitleRightListener(MyCardInfoActivity activity) {
      this.activity = activity;
   }
}
