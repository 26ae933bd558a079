/*
 * On click, passes the first entry of the activity's change list to
 * NewChangeProductActivity.changeProduct, together with the bound text view and edit field and a
 * final flag of true.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class ProductChangeClickListener implements View.OnClickListener {
   final NewChangeProductActivity activity;
   final TextView textView;
   final EditText editText;

   ProductChangeClickListener(NewChangeProductActivity activity, TextView textView, EditText editText) {
      this.activity = activity;
      this.textView = textView;
      this.editText = editText;
   }

   @Override
   public final void onClick(View view) {
      NewChangeProductActivity changeActivity = this.activity;
      // get(0) requires the change list to be non-empty when the button is tapped.
      NewChangeProductActivity.changeProduct(changeActivity, changeActivity.getChangeList().get(0), this.textView, this.editText, true);
   }
}
