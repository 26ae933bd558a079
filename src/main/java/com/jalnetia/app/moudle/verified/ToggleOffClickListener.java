package com.jalnetia.app.moudle.verified;

import android.view.View;

import com.jalnetia.app.view.AreaPickerPopup;

/**
 * Shows the area picker held in the shared reference, passing false.
 */
final class ToggleOffClickListener implements View.OnClickListener {
   final AreaPickerPopup target;

   @Override
   public final void onClick(View it) {
      this.target.show(it, false);
   }

   ToggleOffClickListener(AreaPickerPopup target) {
      this.target = target;
   }
}
