/*
 * Handles a plus click for one shipping line. It raises that line's count by one, up to maxCount,
 * and updates the count field, the remainder and the buttons. The current count is read from the
 * activity's quantities at this position, not from the edit text, so that map has to hold the
 * line's count before the first click.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Plus button for one shipping line. The count never goes above maxCount, and the remainder shown
 * is maxCount minus the count.
 */
class QuantityStepListener implements View.OnClickListener {
    final ShippingActivity activity;
    final int position;
    final int maxCount;
    final Button plusButton;
    final Button minusButton;
    final EditText countEdit;
    final TextView remainText;

    QuantityStepListener(ShippingActivity activity, int position, int maxCount, Button plusButton, Button minusButton, EditText countEdit, TextView remainText) {
        this.activity = activity;
        this.position = position;
        this.maxCount = maxCount;
        this.plusButton = plusButton;
        this.minusButton = minusButton;
        this.countEdit = countEdit;
        this.remainText = remainText;
    }

    @Override
    public void onClick(View v) {
        // The stored count is copied into the activity's shared deliveredCount and then worked on
        // there. At the cap, the click only disables plus.
        activity.deliveredCount = activity.quantities.get(position);
        if (activity.deliveredCount >= maxCount) {
            plusButton.setEnabled(false);
        } else {
            if (!minusButton.isEnabled()) {
                minusButton.setEnabled(true);
            }
            // Example: with maxCount 5 and a stored count of 3, the field shows 4 and the
            // remainder shows 1.
            activity.deliveredCount += 1;
            countEdit.setText(activity.deliveredCount + "");
            remainText.setText((maxCount - activity.deliveredCount) + "");
        }
    }
}
