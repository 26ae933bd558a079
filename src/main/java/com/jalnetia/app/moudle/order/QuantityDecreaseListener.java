/*
 * Handles the minus button of one shipping row: it reads the row's quantity from the activity into
 * deliveredCount, lowers it by one, and shows the new count and the remainder.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

class QuantityDecreaseListener implements View.OnClickListener {
    final ShippingActivity activity;
    final Button minusButton;
    final Button plusButton;
    final int position;
    final TextView remainText;
    final EditText countEdit;
    final int maxCount;

    QuantityDecreaseListener(ShippingActivity shippingActivity, int i, Button button, Button increaseButton, EditText editText, TextView textView, int maxQuantity) {
        activity = shippingActivity;
        position = i;
        minusButton = button;
        plusButton = increaseButton;
        countEdit = editText;
        remainText = textView;
        maxCount = maxQuantity;
    }

    @Override
    public void onClick(View v) {
        activity.deliveredCount = activity.quantities.get(position);
        // At zero the minus button is disabled and nothing else changes, so the count never goes
        // below 0.
        if (activity.deliveredCount == 0) {
            minusButton.setEnabled(false);
        } else {

            if (!plusButton.isEnabled()) {
                plusButton.setEnabled(true);
            }
            activity.deliveredCount -= 1;
            countEdit.setText(activity.deliveredCount + "");
            // Remaining equals maxCount minus the new count; e.g. max 5 and a count of 3 lowered
            // to 2 shows remaining 3.
            remainText.setText((maxCount - activity.deliveredCount) + "");
        }
    }
}
