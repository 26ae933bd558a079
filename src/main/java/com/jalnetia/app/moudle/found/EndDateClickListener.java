/*
 * Opens the calendar panel for choosing an end date on DocumentFilterActivity. It hides the soft
 * keyboard, sets the filter index to 2, clears the pending date and the calendar's highlighted
 * day, shows the calendar container and slides the layout up. FilterConfirmClickListener later
 * reads the index and the pending date to fill the end-time field.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;
import android.widget.LinearLayout;

import com.obratra.baselib.view.ViewVisibilityUtils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.resources.id.ResourceIds;
import app.util.KeyboardUtil;
import kotlin.jvm.internal.Intrinsics;

final class EndDateClickListener implements View.OnClickListener {
    final DocumentFilterActivity activity;
    EndDateClickListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        KeyboardUtil.hideKeyboard(this.activity.context);
        // Index 2 is the value FilterConfirmClickListener tests to send the pending date to
        // tv_endtime and setEndTime.
        this.activity.setFilterIndex(2);
        // Confirming without picking a new day then leaves the end time as it was, because the
        // confirm listener skips a null pending date; a day picked earlier for the start field is
        // not carried over.
        this.activity.setStartTime((String)null);
        ((MaterialCalendarView)this.activity._$_findCachedViewById(ResourceIds.calendarview)).clearSelection();
        ViewVisibilityUtils.show(this.activity._$_findCachedViewById(ResourceIds.calendar_isShow));
        DocumentFilterActivity filterActivity = this.activity;
        LinearLayout layout = (LinearLayout)filterActivity._$_findCachedViewById(ResourceIds.linearLayout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "linearLayout");
        // The slide runs after the container is made visible, so the calendar is shown when the
        // layout moves up.
        DocumentFilterActivity.accessSlideUpView(filterActivity, layout);
    }
}
