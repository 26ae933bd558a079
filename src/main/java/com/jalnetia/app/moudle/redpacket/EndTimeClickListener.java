/*
 * Opens the shared date picker under the end-time label after switching the activity into end-time
 * mode, so the picked value lands in the end field.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.view.DatePickerPopup;
import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

final class EndTimeClickListener implements View.OnClickListener {

    final AddConsunmerRPActivity activity;

    @Override
    public final void onClick(View view) {
        activity.focusInput();
        // False here makes TimePickCallback write the picked time into the end-time view rather
        // than the start-time view.
        activity.setAmountMode(false);
        DatePickerPopup timePop = activity.getTimePop();
        TextView textView = (TextView) activity._$_findCachedViewById(ResourceIds.tv_end_time);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_end_time");
        timePop.showAt(textView);
    }

    EndTimeClickListener(AddConsunmerRPActivity activity) {
        this.activity = activity;
    }
}
