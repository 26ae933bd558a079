/*
 * Shows unclaimed red packets on MainActivity when the reply reports a positive total. It first
 * stores a per-user flag under a key made of isFirstShow_rp_ and the user id. It then creates the
 * UnclaimedRpDialog lazily, reuses it afterwards, fills it with the data, and shows it unless it
 * is already showing.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.UnclaimedRp;
import com.jalnetia.app.moudle.redpacket.UnclaimedRpDialog;

import app.http.JsonResponseHandler;
import app.util.PrefsHelper;

class UnclaimedRedPacketCallback extends JsonResponseHandler<SuperRequest<UnclaimedRp>> {
    final MainActivity activity;

    UnclaimedRedPacketCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onSuccess(int code, SuperRequest<UnclaimedRp> result) {
        if(result.isOk() && result.getData() != null && result.getData().getTotal() > 0) {
            PrefsHelper.putBoolean("isFirstShow_rp_" + MbbAplication.getApp().getCurrentUser().getUserId(), Boolean.valueOf(true));
            if(activity.redPacketFragment == null) {
                activity.redPacketFragment = new UnclaimedRpDialog(activity);
            }

            activity.redPacketFragment.showRedPacket(result.getData());
            // Because one dialog is reused, a second reply refreshes the open dialog's contents
            // instead of opening another.
            if(!activity.redPacketFragment.isShowing()) {
                activity.redPacketFragment.show();
            }
        }

    }
}
