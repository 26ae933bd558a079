/*
 * Opens the held area picker, anchored on the tapped view, whenever that view is clicked.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import com.jalnetia.app.view.AreaPickerPopup;

/**
 * Same as ToggleOffClickListener, but passes true.
 */
final class ToggleOnClickListener implements View.OnClickListener {
   final AreaPickerPopup target;

   @Override
   public final void onClick(View it) {
      this.target.show(it, true);
   }

   ToggleOnClickListener(AreaPickerPopup target) {
      this.target = target;
   }
}
