package com.jalnetia.app.moudle.verified;

import android.view.View;

import kotlin.jvm.internal.Ref;

import com.jalnetia.app.view.AreaPickerPopup;

/**
 * Same as ToggleOffClickListener, but passes true. The picker is read at click time.
 */
final class ToggleOnClickListener implements View.OnClickListener {
   final Ref.ObjectRef target;

   @Override
   public final void onClick(View it) {
      ((AreaPickerPopup)this.target.element).show(it, true);
   }

   ToggleOnClickListener(Ref.ObjectRef target) {
      this.target = target;
   }
}
