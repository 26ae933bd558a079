/*
 * Opens the calendar for picking the second date of a range: it marks index 2 as the active slot,
 * wipes any earlier pick, shows the calendar overlay and slides the panel up.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;
import android.widget.LinearLayout;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.resources.id.ResourceIds;
import app.util.KeyboardUtil;
import com.obratra.baselib.view.ViewVisibilityUtils;

import kotlin.jvm.internal.Intrinsics;

final class CalendarToggleListener2 implements View.OnClickListener {
    final HomeInventoryFilterActivity activity;

    CalendarToggleListener2(HomeInventoryFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The soft keyboard is dismissed first so it is not left open over the calendar.
        KeyboardUtil.hideKeyboard(this.activity.context);
        HomeInventoryFilterActivity.setSelectedIndex(this.activity, 2);
        // Clearing the stored date together with the calendar selection means a confirm with no
        // new pick writes nothing, since the time range click handler acts only on a non-null
        // date.
        HomeInventoryFilterActivity.setStartDate(this.activity, (String) null);
        ((MaterialCalendarView) this.activity._$_findCachedViewById(ResourceIds.calendarview)).clearSelection();
        ViewVisibilityUtils.show(this.activity._$_findCachedViewById(ResourceIds.calendar_isShow));
        HomeInventoryFilterActivity homeInventoryFilterActivity = this.activity;
        LinearLayout linearLayout = (LinearLayout) homeInventoryFilterActivity._$_findCachedViewById(ResourceIds.linearLayout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "linearLayout");
        HomeInventoryFilterActivity.slideUpView(homeInventoryFilterActivity, linearLayout);
    }
}
