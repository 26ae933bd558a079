/*
 * Click listener that forwards to NewChangeProductActivity.handleChange with the change item, text
 * view, edit text and activity captured at construction, passing false as the last argument.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class ChangeProductClickListener2 implements View.OnClickListener {
    final NewChangeProductActivity.ChangeItem callback;
    final TextView view;
    final EditText text;
    final NewChangeProductActivity activity;


    @Override
    public final void onClick(View binder) {
        // The clicked view is ignored; only the captured values reach handleChange.
        NewChangeProductActivity.handleChange(activity, callback, view, text, false);
    }

    ChangeProductClickListener2(NewChangeProductActivity.ChangeItem callback, TextView view, EditText text, NewChangeProductActivity activity) {
        this.callback = callback;
        this.view = view;
        this.text = text;
        this.activity = activity;
    }
}
