/*
 * Handles the confirm button of the date panel in DocumentFilterActivity. It always slides the
 * panel down. Then, if a day was picked, it writes the pending date into a label and an activity
 * field chosen by the filter index: 1 for the start and 2 for the end. With any other index or a
 * null pending date, it only closes the panel.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

final class FilterConfirmClickListener implements View.OnClickListener {
    final DocumentFilterActivity activity;
    FilterConfirmClickListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        DocumentFilterActivity filterActivity = this.activity;
        LinearLayout layout = (LinearLayout)filterActivity._$_findCachedViewById(ResourceIds.linearLayout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "linearLayout");
        // The panel closes before the checks, so it hides even when nothing is written.
        DocumentFilterActivity.accessSlideDownView(filterActivity, layout);
        // Start branch, for example index 1 with pending date D: D is shown in tv_startime and
        // stored through setStatus.
        if (this.activity.getFilterIndex() == 1 && this.activity.getStartTime() != null) {
            TextView startTimeView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_startime);
            Intrinsics.checkExpressionValueIsNotNull(startTimeView, "tv_startime");
            startTimeView.setText(this.activity.getStartTime());
            this.activity.setStatus(this.activity.getStartTime());
        } else if (this.activity.getFilterIndex() == 2 && this.activity.getStartTime() != null) {
            TextView endTimeView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_endtime);
            Intrinsics.checkExpressionValueIsNotNull(endTimeView, "tv_endtime");
            endTimeView.setText(this.activity.getStartTime());
            this.activity.setEndTime(this.activity.getStartTime());
        }
    }
}
