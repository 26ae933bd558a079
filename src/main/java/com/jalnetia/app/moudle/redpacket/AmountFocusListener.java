/*
 * Normalizes the amount field when it loses focus and records the amount as the focus target when
 * it gains focus. On blur it reads the amount and the threshold from the same activity's inputs,
 * passes both to AddConsunmerRPActivity.adjustRangeFor tagged "AMOUNT", and writes the returned
 * pair back into the fields. ThresholdFocusListener does the mirror job for the threshold field,
 * so the two listeners share the activity's fields and its focus target.
 */
package com.jalnetia.app.moudle.redpacket;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

final class AmountFocusListener implements View.OnFocusChangeListener {

    final AddConsunmerRPActivity activity;

    @Override
    public final void onFocusChange(View view, boolean b) {
        // On losing focus, a non-empty numeric amount is adjusted together with the threshold; an
        // empty or non-numeric amount is left alone.
        if (!b) {
            // The amount view is looked up again for each read because the listener keeps no view
            // references, only the activity.
            EditText editText = (EditText) activity._$_findCachedViewById(ResourceIds.ev_amount);
            Intrinsics.checkExpressionValueIsNotNull(editText, "ev_amount");
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                EditText amountInput = (EditText) activity._$_findCachedViewById(ResourceIds.ev_amount);
                Intrinsics.checkExpressionValueIsNotNull(amountInput, "ev_amount");
                float parseFloat;
                try {
                    parseFloat = Float.parseFloat(amountInput.getText().toString());
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as "abc", leaves both fields untouched and
                    // skips the range adjustment.
                    return;
                }
                EditText thresholdInput = (EditText) activity._$_findCachedViewById(ResourceIds.ev_threshold);
                Intrinsics.checkExpressionValueIsNotNull(thresholdInput, "ev_threshold");
                float threshold;
                // -1 marks an empty threshold.
                if (TextUtils.isEmpty(thresholdInput.getText().toString())) threshold = -1.0F;
                else {
                    EditText thresholdValueInput = (EditText) activity._$_findCachedViewById(ResourceIds.ev_threshold);
                    Intrinsics.checkExpressionValueIsNotNull(thresholdValueInput, "ev_threshold");
                    threshold = Float.parseFloat(thresholdValueInput.getText().toString());
                }
                // The result holds the adjusted amount at index 0 and the adjusted threshold at
                // index 1; "AMOUNT" tells the activity which field was just edited.
                Float[] fArr = AddConsunmerRPActivity.adjustRangeFor(activity, parseFloat, threshold, "AMOUNT");
                ((EditText) activity._$_findCachedViewById(ResourceIds.ev_amount)).setText(String.valueOf(fArr[0].floatValue()));
                // A returned threshold of -1 keeps the threshold field as it is, so an empty
                // threshold stays empty rather than showing "-1.0".
                if (fArr[1].floatValue() != -1.0f) {
                    ((EditText) activity._$_findCachedViewById(ResourceIds.ev_threshold)).setText(String.valueOf(fArr[1].floatValue()));
                }
            }
        } else {
            // Focus target 0 stands for the amount field; ThresholdFocusListener sets 1 for the
            // threshold field.
            activity.setFocusTarget(0);
        }
    }

    AmountFocusListener(AddConsunmerRPActivity activity) {
        this.activity = activity;
    }
}
