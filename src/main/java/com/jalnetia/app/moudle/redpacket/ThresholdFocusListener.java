/*
 * Normalizes the threshold field when it loses focus and records the threshold as the focus target
 * when it gains focus. On blur it reads both fields, calls AddConsunmerRPActivity.adjustRangeFor
 * tagged "THRESHOLD", and writes the adjusted pair back. It mirrors AmountFocusListener and uses
 * the same -1 marker for an empty field.
 */
package com.jalnetia.app.moudle.redpacket;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

final class ThresholdFocusListener implements View.OnFocusChangeListener {
    final AddConsunmerRPActivity activity;

    ThresholdFocusListener(AddConsunmerRPActivity addConsunmerRPActivity) {
        this.activity = addConsunmerRPActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        float f;
        // Losing focus normalizes the values; gaining focus only records the target.
        if (!z) {
            EditText editText = (EditText) this.activity._$_findCachedViewById(ResourceIds.ev_threshold);
            Intrinsics.checkExpressionValueIsNotNull(editText, "ev_threshold");
            // An empty threshold skips the adjustment and both fields keep their text.
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                EditText amountInput = (EditText) this.activity._$_findCachedViewById(ResourceIds.ev_amount);
                Intrinsics.checkExpressionValueIsNotNull(amountInput, "ev_amount");
                // -1 marks an empty amount.
                if (TextUtils.isEmpty(amountInput.getText().toString())) {
                    f = -1.0f;
                } else {
                    EditText amountValueInput = (EditText) this.activity._$_findCachedViewById(ResourceIds.ev_amount);
                    Intrinsics.checkExpressionValueIsNotNull(amountValueInput, "ev_amount");
                    f = Float.parseFloat(amountValueInput.getText().toString());
                }
                EditText thresholdInput = (EditText) this.activity._$_findCachedViewById(ResourceIds.ev_threshold);
                Intrinsics.checkExpressionValueIsNotNull(thresholdInput, "ev_threshold");
                // Index 0 of the result is the amount and index 1 the threshold; "THRESHOLD" tells
                // the activity which field was just edited.
                Float[] adjustRangeFor = AddConsunmerRPActivity.adjustRangeFor(this.activity, f, Float.parseFloat(thresholdInput.getText().toString()), "THRESHOLD");
                // A returned amount of -1 leaves the amount field unchanged, so an empty amount
                // stays empty.
                if (adjustRangeFor[0].floatValue() != -1.0f) {
                    ((EditText) this.activity._$_findCachedViewById(ResourceIds.ev_amount)).setText(String.valueOf(adjustRangeFor[0].floatValue()));
                }
                ((EditText) this.activity._$_findCachedViewById(ResourceIds.ev_threshold)).setText(String.valueOf(adjustRangeFor[1].floatValue()));
                return;
            }
            return;
        }
        // Focus target 1 stands for the threshold field, matching 0 for the amount field in
        // AmountFocusListener.
        this.activity.setFocusTarget(1);
    }
}
