/*
 * Click handler for the "normal" status check box. It pairs the box with the "sift" box so that
 * only one of the two is checked after a click.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;
import android.widget.CheckBox;

import app.resources.id.ResourceIds;

final class NormalCheckListener implements View.OnClickListener {
    final DocumentFilterActivity activity;

    NormalCheckListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        CheckBox cb_sift = (CheckBox) this.activity._$_findCachedViewById(ResourceIds.cb_sift);
        cb_sift.setChecked(false);
        CheckBox cb_normal = (CheckBox) this.activity._$_findCachedViewById(ResourceIds.cb_normal);
        // Set explicitly, so clicking an already checked box leaves it checked instead of toggled
        // off.
        cb_normal.setChecked(true);
    }
}
