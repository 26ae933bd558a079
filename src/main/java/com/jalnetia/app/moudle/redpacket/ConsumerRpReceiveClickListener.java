/*
 * Handles taps on a red packet's receive entry by opening ConsunmerRPGetActivity with the item's
 * id and the int 0, then logs a tracking event. ConsumerRpUseClickListener makes the same launch
 * with 1, so that second int is the only difference between the two launches.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.model.redpacket.ConsumerRpBean;

final class ConsumerRpReceiveClickListener implements View.OnClickListener {
    final ConsumerRpBean bean;
    final ConsumerRpAdapter presenter;
    final ConsumerRpAdapter.ConsumerRpViewHolder holder;

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithTwoInts(presenter.getContext(), bean.getId(), 0, (Class) ConsunmerRPGetActivity.class);
        PageTracker.Companion.getInstance().trackEvent(presenter.getContext(), "1032_11003", new String[]{"1032_11"});
    }

    ConsumerRpReceiveClickListener(ConsumerRpBean bean, ConsumerRpAdapter presenter, ConsumerRpAdapter.ConsumerRpViewHolder holder) {
        this.bean = bean;
        this.presenter = presenter;
        this.holder = holder;
    }
}
