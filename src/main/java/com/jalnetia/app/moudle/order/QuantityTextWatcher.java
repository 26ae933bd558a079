/*
 * Turns each edit of a shipping line's count field into the stored count. afterTextChanged parses
 * the text and caps it at maxCount by rewriting the field. It then records the count in the
 * activity's quantities map and in its shippings array at this line's position, and refreshes the
 * remainder and both buttons. The other two callbacks do nothing.
 */
package com.jalnetia.app.moudle.order;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.Shippings;

/**
 * Keeps one shipping line's count (0..maxCount) in the activity's quantities and shippings, and
 * updates the remainder and the plus/minus buttons.
 */
class QuantityTextWatcher implements TextWatcher {
    final ShippingActivity activity;
    final int position;
    final OrderDetail.ItemsBean item;
    final TextView remainText;
    final int maxCount;
    final Button minusButton;
    final Button plusButton;
    final EditText countEdit;

    QuantityTextWatcher(ShippingActivity activity, int position, OrderDetail.ItemsBean item, TextView remainText, int maxCount, Button minusButton, Button plusButton, EditText countEdit) {
        this.activity = activity;
        this.position = position;
        this.item = item;
        this.remainText = remainText;
        this.maxCount = maxCount;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.countEdit = countEdit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text counts as 0. Text that is not a plain integer, or that does not fit in an
        // int, makes parseInt throw.
        int count = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
        // Example: with maxCount 10, typing 12 rewrites the field to 10, and this pass stores
        // nothing.
        if (count > maxCount) {
            // Setting the text runs this watcher again with the capped value.
            countEdit.setText(maxCount + "");
            // Moves the cursor to the end of the rewritten text.
            countEdit.setSelection(countEdit.getText().length());
            return;
        }
        activity.quantities.put(position, count);
        activity.shippings[position] = new Shippings(item.getSaleOrderId(), count);
        remainText.setText((maxCount - count) + "");
        // Example: a count of 0 disables minus, and a count equal to maxCount disables plus.
        minusButton.setEnabled(count > 0);
        plusButton.setEnabled(count < maxCount);
    }
}
