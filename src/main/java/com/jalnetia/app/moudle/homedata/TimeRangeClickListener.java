/*
 * Confirms a date picked on the calendar panel: it slides the panel down and writes the picked
 * date into whichever range slot is active. The picked date comes from the activity's start-date
 * field, which the date-selection listener fills, and the slot comes from the selected index.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.id.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

final class TimeRangeClickListener implements View.OnClickListener {
    final HomeInventoryFilterActivity activity;

    TimeRangeClickListener(HomeInventoryFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        HomeInventoryFilterActivity homeInventoryFilterActivity = this.activity;
        LinearLayout linearLayout = (LinearLayout) homeInventoryFilterActivity._$_findCachedViewById(ResourceIds.linearLayout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "linearLayout");
        HomeInventoryFilterActivity.slideDownView(homeInventoryFilterActivity, linearLayout);
        // Index 1 with a pick shows it as the start time and also stores it as the end date.
        if (HomeInventoryFilterActivity.getSelectedIndex(this.activity) == 1 && HomeInventoryFilterActivity.getStartDate(this.activity) != null) {
            TextView textView = (TextView) this.activity._$_findCachedViewById(ResourceIds.tv_startime);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_startime");
            textView.setText(HomeInventoryFilterActivity.getStartDate(this.activity));
            HomeInventoryFilterActivity.setEndDate(homeInventoryFilterActivity, HomeInventoryFilterActivity.getStartDate(homeInventoryFilterActivity));
        } else if (HomeInventoryFilterActivity.getSelectedIndex(this.activity) == 2 && HomeInventoryFilterActivity.getStartDate(this.activity) != null) {
            TextView endTimeView = (TextView) this.activity._$_findCachedViewById(ResourceIds.tv_endtime);
            Intrinsics.checkExpressionValueIsNotNull(endTimeView, "tv_endtime");
            endTimeView.setText(HomeInventoryFilterActivity.getStartDate(this.activity));
            HomeInventoryFilterActivity.setSelectedTime(homeInventoryFilterActivity, HomeInventoryFilterActivity.getStartDate(homeInventoryFilterActivity));
        }
    }
}
