/*
 * Makes a tapped payment channel the current selection. It clears the adapter's check states,
 * marks the tapped channel's pay-channel key, stores the channel on the host and redraws the list.
 */
package com.jalnetia.app.moudle.good;

import com.jalnetia.app.model.pay.ChannelData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class ChannelItemClickListener extends ItemClickCallback<ChannelData> {
    final PayChooseBaseActivity fragment;

    ChannelItemClickListener(PayChooseBaseActivity payChooseBaseActivity) {
        this.fragment = payChooseBaseActivity;
    }

    public void onItemClick(ChannelData channelData, int i, int i2) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(channelData, "item");
        // Clearing runs before the put, so an earlier pick does not stay checked next to the new
        // one.
        this.fragment.getAdapter().clearChecked();
        this.fragment.getAdapter().getCheckedStates().put(channelData.getPayChannel(), true);
        this.fragment.setChannel(channelData);
        this.fragment.getAdapter().notifyDataSetChanged();
    }
}
