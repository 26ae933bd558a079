/*
 * Checked-state listener that restyles the cb_sift checkbox of a DocumentFilterActivity. Checked
 * gives level color 1 and white text; unchecked returns to the gray stroke background with gray
 * text.
 */
package com.jalnetia.app.moudle.found;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jalnetia.app.R;

import app.resources.id.ResourceIds;
import app.util.AppUtils;

final class SiftCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final DocumentFilterActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton same_hand, boolean same) {
        // The checkbox is looked up through the activity's cached-view finder on each use instead
        // of being stored, so the style lands on the live view.
        if (same) {
            AppUtils.setLevelColor((CheckBox) activity._$_findCachedViewById(ResourceIds.cb_sift), 1);
            ((CheckBox) activity._$_findCachedViewById(ResourceIds.cb_sift)).setTextColor(Color.parseColor("#ffffff"));
        } else {
            ((CheckBox) activity._$_findCachedViewById(ResourceIds.cb_sift)).setBackgroundResource(R.drawable.bg_gray_stroke);
            ((CheckBox) activity._$_findCachedViewById(ResourceIds.cb_sift)).setTextColor(activity.getResources().getColor(R.color.app_color_gray_1));
        }
    }

    SiftCheckChangeListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }
}
