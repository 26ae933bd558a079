/*
 * Confirm click handler that sends the AgencyPopup wheel's selected text to the popup's select
 * listener, paired with the key AgencyPopup.findKey gives for that text, then dismisses the popup.
 */
package com.jalnetia.app.view;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class ConfirmClickListener implements View.OnClickListener {
   ConfirmClickListener(AgencyPopup popup) {
      this.popup = popup;
   }

   @Override
   public final void onClick(View view) {
      Function2 selectListener = AgencyPopup.getSelectListener(this.popup);
      String selectedText = this.popup.getWheelView().getSelectedText();
      // Kotlin null check that throws if the wheel has no selected text, so the listener never
      // receives null.
      Intrinsics.checkExpressionValueIsNotNull(selectedText, "wheelView.selectedText");
      String key = AgencyPopup.findKey(this.popup, selectedText);
      String value = this.popup.getWheelView().getSelectedText();
      Intrinsics.checkExpressionValueIsNotNull(value, "wheelView.selectedText");
      selectListener.invoke(key, value);
      this.popup.dismiss();
   }

   final AgencyPopup popup;
}
