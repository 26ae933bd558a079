/*
 * Area-picker listener for the bank-verification screen that fills the province or city field.
 */
package com.jalnetia.app.moudle.verified;

import android.widget.TextView;

import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

import com.jalnetia.app.view.AreaPickerPopup;

final class RegionTextSetter implements AreaPickerPopup.AreaSelectListener {
    final BankVerifiedActivity activity;

    @Override
    public final void onSelected(boolean isCity, String region) {
        TextView textView;
        // City branch: the city field is written only when the province field's getText() is
        // non-null; otherwise the selection is dropped.
        if (isCity) {
            textView = (TextView) this.activity._$_findCachedViewById(ResourceIds.et_province);
            Intrinsics.checkExpressionValueIsNotNull(textView, "et_province");
            if (textView.getText() != null) {
                textView = (TextView) this.activity._$_findCachedViewById(ResourceIds.et_city);
                Intrinsics.checkExpressionValueIsNotNull(textView, "et_city");
                textView.setText(region);
                return;
            }
            return;
        }
        // Province branch: the region replaces the province text, and the city field is left
        // unchanged.
        textView = (TextView) this.activity._$_findCachedViewById(ResourceIds.et_province);
        Intrinsics.checkExpressionValueIsNotNull(textView, "et_province");
        textView.setText(region);
    }

    RegionTextSetter(BankVerifiedActivity activity) {
        this.activity = activity;
    }
}
