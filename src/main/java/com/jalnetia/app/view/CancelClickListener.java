/*
 * Click handler that only dismisses its AgencyPopup and reports no selection.
 */
package com.jalnetia.app.view;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
   CancelClickListener(AgencyPopup popup) {
      this.popup = popup;
   }

   @Override
   public final void onClick(View view) {
      this.popup.dismiss();
   }

   final AgencyPopup popup;
}
