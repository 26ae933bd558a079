/*
 * Receives a picked year, month and day from a Kotlin three-argument callback and writes them into
 * DateSelectActivity. The activity's type chooses which stored field and which button label
 * change.
 */
package com.jalnetia.app.moudle.index;

import android.widget.TextView;

import app.resources.id.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class DateSelectCompleteHandler extends Lambda implements Function3 {
    final DateSelectActivity activity;

    DateSelectCompleteHandler(DateSelectActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object year, Object month, Object day) {
        // Each argument arrives boxed as Object and is cast to Number, so a non-numeric value
        // throws ClassCastException. Unit is returned because the Kotlin function type expects a
        // result.
        onDatePicked(((Number) year).intValue(), ((Number) month).intValue(), ((Number) day).intValue());
        return Unit.INSTANCE;
    }

    public final void onDatePicked(int year, int month, int day) {
        // Types other than 1, 2 or 3 match no case and change nothing.
        switch (activity.getType()) {
            case 1:
                // Type 1 keeps only year and month joined by a dash, with no zero padding, so
                // month 7 gives "...-7" rather than "...-07".
                activity.setMonth(year + "-" + month);
                TextView btn_left = (TextView) activity.findCachedViewById(ResourceIds.btn_left);
                btn_left.setText(activity.getMonth());
                break;
            case 2:
                // Type 2 picks a range. While the right button is not selected, the pick sets the
                // start time and left label and returns. Otherwise it sets the end time and right
                // label.
                if (!activity.isRightSelected()) {
                    activity.setStartTime(year + "-" + month + "-" + day);
                    TextView btn_left_2 = (TextView) activity.findCachedViewById(ResourceIds.btn_left);
                    btn_left_2.setText(activity.getStartTime());
                    return;
                }
                activity.setEndTime(year + "-" + month + "-" + day);
                TextView btn_right = (TextView) activity.findCachedViewById(ResourceIds.btn_right);
                btn_right.setText(activity.getEndTime());
                break;
            case 3:
                // Type 3 ignores the picked values and sets the left label to the fixed text
                // meaning "until now".
                TextView btn_left_3 = (TextView) activity.findCachedViewById(ResourceIds.btn_left);
                btn_left_3.setText("至今");
                break;
        }
    }
}
