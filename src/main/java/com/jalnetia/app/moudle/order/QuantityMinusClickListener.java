/*
 * Minus button handler for one spec row in ChangeProductActivity. It loads that row's stored
 * quantity into the activity's selectedQuantity; above zero it lowers it by one, re-enables plus
 * and shows the new value, and at zero it only disables minus.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

class QuantityMinusClickListener implements View.OnClickListener {
    final ChangeProductActivity activity;
    final int position;
    final Button minusButton;
    final Button plusButton;
    final EditText countEdit;

    QuantityMinusClickListener(ChangeProductActivity activity, int position, Button minusButton, Button plusButton, EditText countEdit) {
        this.activity = activity;
        this.position = position;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.countEdit = countEdit;
    }

    @Override
    public void onClick(View view) {
        // The count restarts from specQuantities for this position, not from the edit text, so
        // with 3 stored the field shows 2.
        activity.selectedQuantity = activity.specQuantities.get(position);
        if (this.activity.selectedQuantity == 0) {
            this.minusButton.setEnabled(false);
        } else {
            if (!this.plusButton.isEnabled()) {
                this.plusButton.setEnabled(true);
            }

            this.activity.selectedQuantity = this.activity.selectedQuantity - 1;
            this.countEdit.setText("" + this.activity.selectedQuantity);
        }
    }
}
