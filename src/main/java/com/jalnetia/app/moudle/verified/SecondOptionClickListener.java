package com.jalnetia.app.moudle.verified;

import android.view.View;

import com.jalnetia.app.view.AreaPickerPopup;
import h.c.b.s;

final class SecondOptionClickListener implements View.OnClickListener {
    final s holder;

    /**
     * Shows the held AreaPickerPopup with true; the first-option listener passes false.
     */
    @Override
    public final void onClick(View view) {
        ((AreaPickerPopup) this.holder.a).show(view, true);
    }

    SecondOptionClickListener(s holder) {
        this.holder = holder;
    }
}
