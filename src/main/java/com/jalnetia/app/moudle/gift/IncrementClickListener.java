/*
 * Plus-button handler that raises the quantity in a row's input by one, with no upper limit.
 */
package com.jalnetia.app.moudle.gift;

import com.jalnetia.app.moudle.wst.GiftQuantityAdapter;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class IncrementClickListener implements View.OnClickListener {

    final GiftQuantityAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        String text = this.holder.getQuantityInput().getText().toString();
        // Empty text counts as 0, so the first tap shows 1, and "4" becomes 5.
        boolean isEmpty = Intrinsics.areEqual(text, "");
        int current;
        if (isEmpty) {
            current = 0;
        } else if (text != null) {
            current = Integer.parseInt(text);
        } else {
            current = (Integer) null;
        }

        int quantity = current + 1;
        EditText quantityView = this.holder.getQuantityInput();
        // Writing the new text back into the same input also fires any TextWatcher attached to it.
        if (quantityView != null) {
            quantityView.setText((CharSequence) String.valueOf(quantity));
        }

    }

    public IncrementClickListener(GiftQuantityAdapter.ViewHolder holder) {
        this.holder = holder;
    }
}
