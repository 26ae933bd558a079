/*
 * Checked-state listener that restyles the cb_normal checkbox of a DocumentFilterActivity. Checked
 * applies level color 1 with white text; unchecked restores the gray stroke background and gray
 * text.
 */
package com.jalnetia.app.moudle.found;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jalnetia.app.R;

import app.resources.id.ResourceIds;
import app.util.AppUtils;

final class NormalCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final DocumentFilterActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton same_hand, boolean same) {
        // The checkbox is fetched again through the activity's cached-view lookup on every use
        // rather than kept in a field, so each branch always styles the current view.
        if (same) {
            AppUtils.setLevelColor((CheckBox) activity._$_findCachedViewById(ResourceIds.cb_normal), 1);
            ((CheckBox) activity._$_findCachedViewById(ResourceIds.cb_normal)).setTextColor(Color.parseColor("#ffffff"));
        } else {
            ((CheckBox) activity._$_findCachedViewById(ResourceIds.cb_normal)).setBackgroundResource(R.drawable.bg_gray_stroke);

            ((CheckBox) activity._$_findCachedViewById(ResourceIds.cb_normal)).setTextColor(activity.getResources().getColor(R.color.app_color_gray_1));
        }
    }

    NormalCheckChangeListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }
}
