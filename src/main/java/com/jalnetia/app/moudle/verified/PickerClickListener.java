package com.jalnetia.app.moudle.verified;

import android.view.View;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The held value must be a CitySelectPopup; anything else fails the cast on click.
 */
final class PickerClickListener implements View.OnClickListener {
    final ObjectRef holder;

    @Override
    public final void onClick(View view) {
        ((CitySelectPopup) this.holder.element).show(view);
    }

    PickerClickListener(ObjectRef holder) {
        this.holder = holder;
    }
}
