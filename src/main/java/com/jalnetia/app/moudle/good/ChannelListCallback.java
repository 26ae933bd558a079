/*
 * Fills the payment-channel list of a PayChooseBaseActivity from a server reply. A null, failed or
 * empty reply only dismisses open dialogs. Otherwise, any channel named BALANCE gets a balance
 * formatted from the host's getTimeStamp value, and the first channel becomes the selected one.
 * The shared list is then refilled, the adapter checks its first row and redraws, and the host's
 * onPayCancelled is called.
 */
package com.jalnetia.app.moudle.good;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.pay.ChannelData;
import com.jalnetia.app.model.user.Common;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.DialogUtil;

import java.util.Collection;
import java.util.List;

public final class ChannelListCallback extends JsonResponseHandler {
    final PayChooseBaseActivity fragment;

    ChannelListCallback(PayChooseBaseActivity payChooseBaseActivity) {
        this.fragment = payChooseBaseActivity;
    }

    public void onSuccess(int i, SuperRequest<List<ChannelData>> superRequest) {
        // The empty check keeps get(0) below from failing.
        if (superRequest == null || !superRequest.isOk() || ((Collection) superRequest.getData()).isEmpty()) {
            DialogUtil.dismissAllDialogs();
            return;
        }
        List channels = PayChooseBaseActivity.getChannels(this.fragment);
        // Clearing before addAll replaces the earlier channels instead of appending to them.
        channels.clear();
        for (ChannelData channelData : (Iterable<ChannelData>) superRequest.getData()) {
            Common viewPayChannel = channelData.getViewPayChannel();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewPayChannel, "it.viewPayChannel");
            if (kotlin.jvm.internal.Intrinsics.areEqual(viewPayChannel.getName(), "BALANCE")) {
                channelData.setBalance(AppUtils.formatBalance(this.fragment.getTimeStamp()));
            }
        }
        // Index 0 matches checkFirstItem below, so the stored channel and the checked row agree.
        this.fragment.setChannel(superRequest.getData().get(0));
        List channelList = PayChooseBaseActivity.getChannels(this.fragment);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(superRequest.getData(), "body.data");
        channelList.addAll((Collection) superRequest.getData());
        this.fragment.getAdapter().checkFirstItem();
        this.fragment.getAdapter().notifyDataSetChanged();
        this.fragment.onPayCancelled();
    }

    /**
     * Untyped entry point; it casts the base response to the channel-list type and delegates to
     * the typed overload.
     */
    public void onSuccess(int i, BaseResponse baseResponse) {
        onSuccess(i, (SuperRequest<List<ChannelData>>) (SuperRequest) baseResponse);
    }
}
