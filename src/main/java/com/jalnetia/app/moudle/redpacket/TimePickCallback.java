/*
 * Receives a date picked in the shared picker and stores it in the start-time or end-time label,
 * picked by the activity's mode. StartTimeClickListener sets that mode to true and
 * EndTimeClickListener sets it to false before the picker opens. Each label keeps the formatted
 * text for display and the raw long value as its tag.
 */
package com.jalnetia.app.moudle.redpacket;

import android.widget.TextView;

import app.resources.id.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class TimePickCallback extends Lambda implements Function2 {

    final AddConsunmerRPActivity activity;

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // The picker passes a display string and a number; the number is widened to a long before
        // being stored.
        onTimePicked((String) obj, ((Number)obj2).longValue());
        return Unit.INSTANCE;
    }

    // Writes the picked time into the start or the end field, whichever was opened.
    public final void onTimePicked(String s, long j) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        // This mode flag is the only link between the label that opened the picker and the label
        // that gets the result.
        if (activity.getAmountMode()) {
            TextView textView = (TextView) activity._$_findCachedViewById(ResourceIds.tv_start_time);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_start_time");
            textView.setText(s);
            TextView startTimeTagView = (TextView) activity._$_findCachedViewById(ResourceIds.tv_start_time);
            Intrinsics.checkExpressionValueIsNotNull(startTimeTagView, "tv_start_time");
            // The raw value is kept in the tag so it can be read back without parsing the display
            // text.
            startTimeTagView.setTag(Long.valueOf(j));
            return;
        }
        // Reached when the mode is false, that is when the end-time label opened the picker.
        TextView endTimeView = (TextView) activity._$_findCachedViewById(ResourceIds.tv_end_time);
        Intrinsics.checkExpressionValueIsNotNull(endTimeView, "tv_end_time");
        endTimeView.setText(s);
        TextView endTimeTagView = (TextView) activity._$_findCachedViewById(ResourceIds.tv_end_time);
        Intrinsics.checkExpressionValueIsNotNull(endTimeTagView, "tv_end_time");
        endTimeTagView.setTag(Long.valueOf(j));
    }

    TimePickCallback(AddConsunmerRPActivity activity) {
        // 2 is the arity passed to Lambda, matching the two invoke arguments.
        super(2);
        this.activity = activity;
    }
}
