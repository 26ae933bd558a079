/*
 * Click handler that shows the held CitySelectPopup anchored to the clicked view.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

final class PickerClickListener implements View.OnClickListener {
    final CitySelectPopup holder;

    @Override
    public final void onClick(View view) {
        this.holder.show(view);
    }

    PickerClickListener(CitySelectPopup holder) {
        this.holder = holder;
    }
}
