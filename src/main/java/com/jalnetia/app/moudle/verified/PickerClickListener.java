package com.jalnetia.app.moudle.verified;

import android.view.View;

import h.c.b.s;

/**
 * The held value must be a CitySelectPopup; anything else fails the cast on click.
 */
final class PickerClickListener implements View.OnClickListener {
    final s holder;

    @Override
    public final void onClick(View view) {
        ((CitySelectPopup) this.holder.a).show(view);
    }

    PickerClickListener(s holder) {
        this.holder = holder;
    }
}
