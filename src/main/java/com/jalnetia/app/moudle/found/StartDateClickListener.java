/*
 * Opens the calendar panel for choosing a start date on DocumentFilterActivity, in the same way as
 * the end-date listener except for the index. It hides the keyboard, sets filter index 1, clears
 * the pending date and the calendar highlight, shows the calendar container and slides the layout
 * up. The confirm listener then writes the new day into the start field.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;
import android.widget.LinearLayout;

import com.obratra.baselib.view.ViewVisibilityUtils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.resources.id.ResourceIds;
import app.util.KeyboardUtil;
import kotlin.jvm.internal.Intrinsics;

final class StartDateClickListener implements View.OnClickListener {
    final DocumentFilterActivity activity;
    StartDateClickListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        KeyboardUtil.hideKeyboard(this.activity.context);
        // Index 1 makes FilterConfirmClickListener send the confirmed date to tv_startime and
        // setStatus.
        this.activity.setFilterIndex(1);
        // A day chosen earlier for the end field is not confirmed as the start date; with no new
        // pick, confirm leaves the start unchanged.
        this.activity.setStartTime((String)null);
        ((MaterialCalendarView)this.activity._$_findCachedViewById(ResourceIds.calendarview)).clearSelection();
        ViewVisibilityUtils.show(this.activity._$_findCachedViewById(ResourceIds.calendar_isShow));
        DocumentFilterActivity filterActivity = this.activity;
        LinearLayout layout = (LinearLayout)filterActivity._$_findCachedViewById(ResourceIds.linearLayout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "linearLayout");
        DocumentFilterActivity.accessSlideUpView(filterActivity, layout);
    }
}
