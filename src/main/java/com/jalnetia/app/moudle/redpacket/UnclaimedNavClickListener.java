/*
 * Handles the right title action on MyRedPacketActviity. When the title's right text is non-empty,
 * it records a PageTracker event and opens UnclaimedRedPacketActivity. With empty text the tap
 * does nothing, which ties navigation to whether updateRightText cleared the label.
 */
package com.jalnetia.app.moudle.redpacket;

import android.text.TextUtils;

import com.obratra.baselib.view.QTitleLayout;

import app.resources.id.ResourceIds;
import app.util.IntentHelper;
import app.util.PageTracker;

final  class UnclaimedNavClickListener implements QTitleLayout.OnRightClickListener {
    final MyRedPacketActviity activity;

    @Override
    public final void onClick() {
        QTitleLayout titleView = (QTitleLayout)this.activity._$_findCachedViewById(ResourceIds.titleView);
        CharSequence rightText = titleView.getRightText();
        // Only the text decides; the title view's visible state is not checked.
        if (!TextUtils.isEmpty(rightText.toString())) {
            PageTracker.Companion.getInstance().trackEvent(this.activity, "1022_13002", new String[]{"1022_13"});
            IntentHelper.startActivity(this.activity.context, UnclaimedRedPacketActivity.class);
        }
    }

    UnclaimedNavClickListener(MyRedPacketActviity activity) {
        this.activity = activity;
    }
}
