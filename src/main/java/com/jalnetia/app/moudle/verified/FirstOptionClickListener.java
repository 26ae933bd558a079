package com.jalnetia.app.moudle.verified;

import android.view.View;

import com.jalnetia.app.view.AreaPickerPopup;
import h.c.b.s;

final class FirstOptionClickListener implements View.OnClickListener {
    final s holder;

    /**
     * Shows the held AreaPickerPopup with false; the second-option listener passes true.
     */
    @Override
    public final void onClick(View view) {
        ((AreaPickerPopup) this.holder.a).show(view, false);
    }

    FirstOptionClickListener(s holder) {
        this.holder = holder;
    }
}
