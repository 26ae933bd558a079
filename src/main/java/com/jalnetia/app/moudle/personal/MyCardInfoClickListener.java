/*
 * Records a tracking event for the tap, then opens MyCardInfoActivity from the fragment's parent
 * activity.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import kotlin.jvm.internal.Intrinsics;

final class MyCardInfoClickListener implements View.OnClickListener {
    final PersonalFragment holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PageTracker tracker = PageTracker.Companion.getInstance();
        Activity fatherActivity = this.holder.fatherActivity;
        // Throws IllegalStateException if fatherActivity is null, before any event is tracked or
        // any activity is started.
        Intrinsics.checkExpressionValueIsNotNull(fatherActivity, "fatherActivity");
        tracker.trackEvent(fatherActivity, "1032_03001", "1032_03");
        IntentHelper.startActivity(this.holder.fatherActivity, MyCardInfoActivity.class);
    }

    MyCardInfoClickListener(PersonalFragment activityHolder) {
        this.holder = activityHolder;
    }
}
