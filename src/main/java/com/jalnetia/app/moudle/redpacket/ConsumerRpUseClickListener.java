/*
 * Handles taps on a red packet's use entry by opening ConsunmerRPGetActivity with the item's id
 * and the int 1 through IntentHelper. It then logs tracking event "1032_11004" under "1032_11",
 * the same code the share listener logs.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.model.redpacket.ConsumerRpBean;

final class ConsumerRpUseClickListener implements View.OnClickListener {
    final ConsumerRpBean bean;
    final ConsumerRpAdapter presenter;
    final ConsumerRpAdapter.ConsumerRpViewHolder holder;

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithTwoInts(presenter.getContext(), bean.getId(), 1, (Class) ConsunmerRPGetActivity.class);
        PageTracker.Companion.getInstance().trackEvent(presenter.getContext(), "1032_11004", new String[]{"1032_11"});
    }

    ConsumerRpUseClickListener(ConsumerRpBean bean, ConsumerRpAdapter presenter, ConsumerRpAdapter.ConsumerRpViewHolder holder) {
        this.bean = bean;
        this.presenter = presenter;
        this.holder = holder;
    }
}
