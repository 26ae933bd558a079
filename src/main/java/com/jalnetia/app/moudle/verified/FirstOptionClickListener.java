/*
 * Click handler that shows an AreaPickerPopup anchored to the clicked view, with the flag set to
 * false. The popup is read from the Ref holder at click time, so it can be assigned after this
 * listener is created.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import com.jalnetia.app.view.AreaPickerPopup;
import kotlin.jvm.internal.Ref.ObjectRef;

final class FirstOptionClickListener implements View.OnClickListener {
    final ObjectRef holder;

    @Override
    public final void onClick(View view) {
        ((AreaPickerPopup) this.holder.element).show(view, false);
    }

    FirstOptionClickListener(ObjectRef holder) {
        this.holder = holder;
    }
}
