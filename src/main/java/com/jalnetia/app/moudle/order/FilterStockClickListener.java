/*
 * Switches StockBillFilterActivity to stock type 2 on click. It clears the stored date and the
 * calendar's selection, shows the calendar_isShow container and passes linearLayout to
 * slideInView.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.id.ResourceIds;
import app.util.KeyboardUtil;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import kotlin.jvm.internal.Intrinsics;

final class FilterStockClickListener implements View.OnClickListener {
    final StockBillFilterActivity activity;

    @Override
    public final void onClick(View view) {
        KeyboardUtil.isKeyboardActive(this.activity.context);
        // Type 2 here, against 1 in FilterStockCalendarClickListener, is the only difference
        // between the two handlers.
        this.activity.setStockType(2);
        // The date is reset along with the calendar highlight, so no earlier pick carries over;
        // the next one comes from FilterStockDateSelectListener.
        this.activity.setSelectedDate((String)null);
        ((MaterialCalendarView)this.activity._$_findCachedViewById(ResourceIds.calendarview)).clearSelection();
        ViewVisibilityUtils.show(this.activity._$_findCachedViewById(ResourceIds.calendar_isShow));
        StockBillFilterActivity activity = this.activity;
        LinearLayout linearLayout = (LinearLayout)activity._$_findCachedViewById(ResourceIds.linearLayout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "linearLayout");
        activity.slideInView(linearLayout);
    }

    FilterStockClickListener(StockBillFilterActivity activity) {
        this.activity = activity;
    }
}
