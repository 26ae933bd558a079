package com.jalnetia.app.moudle.verified;

import android.view.View;

import kotlin.jvm.internal.Ref;

import com.jalnetia.app.view.AreaPickerPopup;

/**
 * Shows the area picker held in the shared reference, passing false. The element is read at click
 * time, so a picker assigned later is still used.
 */
final class ToggleOffClickListener implements View.OnClickListener {
   final Ref.ObjectRef target;

   @Override
   public final void onClick(View it) {
      ((AreaPickerPopup)this.target.element).show(it, false);
   }

   ToggleOffClickListener(Ref.ObjectRef target) {
      this.target = target;
   }
}
