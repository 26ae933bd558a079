/*
 * Click listener that routes a click to NewChangeProductActivity.handleConfirm with the change
 * item, text view, edit text and activity captured at construction.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class ChangeProductConfirmListener implements View.OnClickListener {
    final NewChangeProductActivity.ChangeItem callback;
    final TextView view;
    final EditText text;
    final NewChangeProductActivity activity;


    @Override
    public final void onClick(View binder) {
        // The clicked view is not passed on, so the same views are used whichever button fires
        // this.
        NewChangeProductActivity.handleConfirm(activity, callback, view, text);
    }

    ChangeProductConfirmListener(NewChangeProductActivity.ChangeItem callback, TextView view, EditText text, NewChangeProductActivity activity) {
        this.callback = callback;
        this.view = view;
        this.text = text;
        this.activity = activity;
    }
}
