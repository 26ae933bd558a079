/*
 * Left title-bar button on PersonalChatActivity; a click finishes that activity.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

final class PersonalChatBackListener implements QTitleLayout.OnLeftClickListener {
   final PersonalChatActivity activity;

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   PersonalChatBackListener(PersonalChatActivity activity) {
      this.activity = activity;
   }
}
