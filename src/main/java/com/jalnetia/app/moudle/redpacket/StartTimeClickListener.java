/*
 * Opens the shared date picker under the start-time label after switching the activity into
 * start-time mode, so the picked value lands in the start field.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.view.DatePickerPopup;
import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

final class StartTimeClickListener implements View.OnClickListener {

    final AddConsunmerRPActivity activity;

    @Override
    public final void onClick(View view) {
        activity.focusInput();
        // True here makes TimePickCallback write the picked time into the start-time view;
        // EndTimeClickListener sets false.
        activity.setAmountMode(true);
        DatePickerPopup timePop = activity.getTimePop();
        TextView textView = (TextView) activity._$_findCachedViewById(ResourceIds.tv_start_time);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_start_time");
        timePop.showAt(textView);
    }

    StartTimeClickListener(AddConsunmerRPActivity activity) {
        this.activity = activity;
    }
}
