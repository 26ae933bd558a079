package com.jalnetia.app.moudle.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.util.LogUtils;

/**
 * Watches a quantity field and forwards each finished edit to
 * NewChangeProductActivity.onQuantityInput for one change item. The edit is passed along with the
 * text view and field it belongs to and a false flag.
 */
public final class ProductQuantityWatcher implements TextWatcher {
   final NewChangeProductActivity.ChangeItem item;
   final TextView textView;
   final EditText editText;
   final NewChangeProductActivity activity;

   ProductQuantityWatcher(NewChangeProductActivity.ChangeItem item, TextView textView, EditText editText, NewChangeProductActivity activity) {
      this.item = item;
      this.textView = textView;
      this.editText = editText;
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      LogUtils.logDebug("afterTextChanged");
      // The activity's getUpdatingText flag gates the call. While it is true, the change is only
      // logged and is not forwarded.
      if(!this.activity.getUpdatingText()) {
         NewChangeProductActivity.onQuantityInput(this.activity, this.item, String.valueOf(editable), this.textView, this.editText, false);
      }

   }

   /**
    * Only afterTextChanged does work here; this callback and the next are required by TextWatcher
    * and left empty.
    */
   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
