/*
 * Left title-bar button on BlendInviteFirendActivity; a click finishes that activity.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

class BlendInviteFriendBackListener implements QTitleLayout.OnLeftClickListener {
   final BlendInviteFirendActivity activity;

   @Override
   public void onClick() {
      this.activity.finish();
   }

   BlendInviteFriendBackListener(BlendInviteFirendActivity activity) {
      this.activity = activity;
   }
}
