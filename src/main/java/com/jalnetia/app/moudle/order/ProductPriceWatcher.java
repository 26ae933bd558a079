/*
 * Watches an edit field on the new-change product screen. After each edit, it passes the new text,
 * together with its title view and edit field, to updateItem for the first change item. Only
 * afterTextChanged does any work.
 */
package com.jalnetia.app.moudle.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.util.LogUtils;

public final class ProductPriceWatcher implements TextWatcher {
    final EditText editText;
    final NewChangeProductActivity activity;

    final TextView titleView;

    ProductPriceWatcher(NewChangeProductActivity newChangeProductActivity, TextView textView, EditText editText) {
        this.activity = newChangeProductActivity;
        this.titleView = textView;
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LogUtils.logDebug("afterTextChanged");
        // Edits made while the activity's updating flag is set are ignored. This keeps text the
        // activity writes itself from re-entering updateItem.
        if (!this.activity.isUpdatingText()) {
            NewChangeProductActivity newChangeProductActivity = this.activity;
            // Always the first item; the list needs at least one entry or get(0) throws.
            NewChangeProductActivity.ChangeItem item = newChangeProductActivity.getChangeItems().get(0);
            // String.valueOf turns a null Editable into the text "null" rather than failing.
            String text = String.valueOf(editable);
            TextView textView = this.titleView;
            EditText editText = this.editText;
            NewChangeProductActivity.updateItem(newChangeProductActivity, item, text, textView, editText, true);
        }
    }
}
