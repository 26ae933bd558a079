/*
 * Keeps one product spec row's quantity in step with its count field. After each edit it writes
 * the count to three places: the activity's shared selectedQuantity, the specQuantities map and
 * the productSpecs array, then asks the activity to refresh the total. All three are keyed by the
 * same position, so a row's position must match its slot in productSpecs. Because selectedQuantity
 * is shared, it holds the value from whichever row was edited last.
 */
package com.jalnetia.app.moudle.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.jalnetia.app.model.order.ChangeData;
import com.jalnetia.app.model.order.ProductSpecs;

class ProductSpecTextWatcher implements TextWatcher {
    final ChangeProductActivity activity;
    final int position;
    final ChangeData.ProductSpecsBean bean;
    final Button increaseButton;
    final Button decreaseButton;
    final EditText countText;

    ProductSpecTextWatcher(ChangeProductActivity activity,int position,ChangeData.ProductSpecsBean bean,Button increaseButton,Button decreaseButton,EditText countText) {
        this.activity=activity;
        this.position=position;
        this.bean=bean;
        this.increaseButton=increaseButton;
        this.decreaseButton=decreaseButton;
        this.countText=countText;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A cleared field counts as zero. The buttons are left as they are and the total is
        // refreshed.
        if (editable.length() == 0) {
            activity.selectedQuantity = 0;
            // The map and the array are written together; the increase listener restarts from
            // specQuantities, so the map must match what the field shows.
            activity.specQuantities.put(position, activity.selectedQuantity);
            activity.productSpecs[position] = new ProductSpecs(bean.getProductSpecId(), activity.selectedQuantity);
            activity.refreshTotal();
        } else {
            // Any non-empty text re-enables both buttons before parsing, so they stay enabled even
            // when the value is then rejected.
            if (!increaseButton.isEnabled()) {
                increaseButton.setEnabled(true);
            }
            if (!decreaseButton.isEnabled()) {
                decreaseButton.setEnabled(true);
            }
            // Whitespace-only, non-numeric or out-of-int-range text makes Integer.valueOf throw
            // NumberFormatException; such text is ignored and the previous count is kept.
            try {
                // Example: the text " 3 " is trimmed to "3", so this row's slot becomes
                // ProductSpecs(specId, 3) and the total is refreshed with 3 for this spec.
                activity.selectedQuantity = Integer.valueOf(countText.getText().toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
            activity.specQuantities.put(position, activity.selectedQuantity);
            activity.productSpecs[position] = new ProductSpecs(bean.getProductSpecId(), activity.selectedQuantity);

            activity.refreshTotal();
        }
    }
}
