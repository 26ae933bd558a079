/*
 * Raises one spec row's quantity by one on click and writes the new value into the row's count
 * field. Only the displayed text changes here; the stored map is not written.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

class QuantityIncreaseListener implements View.OnClickListener {

    final ChangeProductActivity activity;
    final int position;
    final Button button;
    final EditText countText;

    QuantityIncreaseListener(ChangeProductActivity activity,int position,Button button,EditText countText){
        this.activity=activity;
        this.position=position;
        this.button=button;
        this.countText=countText;
    }
    @Override
    public void onClick(View view) {
        // Starts from the stored count for this row, not from the field's current text. For
        // example, a stored 4 becomes 5.
        activity.selectedQuantity = activity.specQuantities.get(position);

        if (!button.isEnabled()) {
            button.setEnabled(true);
        }
        activity.selectedQuantity += 1;
        countText.setText(activity.selectedQuantity + "");
    }
}
