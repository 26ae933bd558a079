/*
 * Puts OrderFilterActivity's filter into its calendar mode on click. It sets the selected position
 * to 2, clears both the stored date and the MaterialCalendarView selection, shows the
 * calendar_isShow container and passes linearLayout to the activity's slideOut.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.id.ResourceIds;
import app.util.KeyboardUtil;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import kotlin.jvm.internal.Intrinsics;

final class FilterOrderCalendarClickListener implements View.OnClickListener {
    final OrderFilterActivity activity;

    @Override
    public final void onClick(View view) {
        KeyboardUtil.isKeyboardActive(this.activity.context);
        OrderFilterActivity.setSelectedPosition(this.activity, 2);
        // The stored date and the calendar highlight are cleared together so they stay in step; a
        // new date is stored only when FilterOrderDateSelectListener fires.
        OrderFilterActivity.setSelectedDate(this.activity, (String)null);
        ((MaterialCalendarView)this.activity._$_findCachedViewById(ResourceIds.calendarview)).clearSelection();
        ViewVisibilityUtils.show(this.activity._$_findCachedViewById(ResourceIds.calendar_isShow));
        OrderFilterActivity activity = this.activity;
        LinearLayout linearLayout = (LinearLayout)activity._$_findCachedViewById(ResourceIds.linearLayout);
        // linearLayout must exist in the cached views, because the Kotlin check throws on null
        // before slideOut is reached.
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "linearLayout");
        OrderFilterActivity.slideOut(activity, linearLayout);
    }

    FilterOrderCalendarClickListener(OrderFilterActivity activity) {
        this.activity = activity;
    }
}
