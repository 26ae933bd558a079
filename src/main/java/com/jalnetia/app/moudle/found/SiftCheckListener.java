/*
 * Click handler for the "sift" status check box. It is the mirror of NormalCheckListener, so only
 * one of the two boxes is checked after a click.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;
import android.widget.CheckBox;

import app.resources.id.ResourceIds;

final class SiftCheckListener implements View.OnClickListener {
    final DocumentFilterActivity activity;

    SiftCheckListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        CheckBox cb_sift = (CheckBox) this.activity._$_findCachedViewById(ResourceIds.cb_sift);
        // Set explicitly, so clicking an already checked box leaves it checked instead of toggled
        // off.
        cb_sift.setChecked(true);
        CheckBox cb_normal = (CheckBox) this.activity._$_findCachedViewById(ResourceIds.cb_normal);
        cb_normal.setChecked(false);
    }
}
