/*
 * Switches the validity section of the add-red-packet form between a number of valid days and a
 * specified time range when the validity radio choice changes.
 */
package com.jalnetia.app.moudle.redpacket;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.resources.id.ResourceIds;

final class ValidTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final AddConsunmerRPActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Clearing and then requesting focus on the threshold field fires its focus-change
        // callbacks, a loss and then a gain, when it held focus.
        activity.focusInput();
        ((EditText)activity._$_findCachedViewById(ResourceIds.ev_threshold)).clearFocus();
        ((EditText)activity._$_findCachedViewById(ResourceIds.ev_threshold)).requestFocus();
        // The fixed-date choice hides the specified-time layout and shows the valid-days layout,
        // and the start-date choice does the reverse. Any other id leaves both layouts as they
        // are.
        if (i == R.id.btn_fixation_date) {
            ViewVisibilityUtils.hide((RelativeLayout)activity._$_findCachedViewById(ResourceIds.layout_specified_time));
            ViewVisibilityUtils.show((LinearLayout)activity._$_findCachedViewById(ResourceIds.layout_valid_days));
        } else if (i == R.id.btn_start_date) {
            ViewVisibilityUtils.hide((LinearLayout)activity._$_findCachedViewById(ResourceIds.layout_valid_days));
            ViewVisibilityUtils.show((RelativeLayout)activity._$_findCachedViewById(ResourceIds.layout_specified_time));
        }
    }

    ValidTypeCheckedListener(AddConsunmerRPActivity activity) {
        this.activity = activity;
    }
}
