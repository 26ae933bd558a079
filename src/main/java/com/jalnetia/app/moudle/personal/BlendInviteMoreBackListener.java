/*
 * Left title-bar button on BlendInviteMoreActivity; a click finishes that activity.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

class BlendInviteMoreBackListener implements QTitleLayout.OnLeftClickListener {
   final BlendInviteMoreActivity activity;

   @Override
   public void onClick() {
      this.activity.finish();
   }

   BlendInviteMoreBackListener(BlendInviteMoreActivity activity) {
      this.activity = activity;
   }
}
