/*
 * Handles the reply to claiming a red packet from the unclaimed dialog. On an ok reply it opens
 * the buy page in BuyWebView with a URL built from the configured buy URL and the user's tokens
 * and flags. It then records a tracking event and closes the dialog.
 */
package com.jalnetia.app.moudle.redpacket;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.moudle.good.BuyWebView;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.PageTracker;
import kotlin.jvm.internal.Intrinsics;

public final class RedPacketBuyCallback extends JsonResponseHandler<SuperRequest<Long>> {

    final UnclaimedRpDialog dialog;

    final Long redPacketId;

    @Override
    public void onSuccess(int i, SuperRequest<Long> superRequest) {
        // A null reply gives a null flag, which throws NullPointerException; a non-ok reply
        // changes nothing and leaves the dialog open.
        Boolean isOk = superRequest != null ? superRequest.isOk() : null;
        if (isOk == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (isOk.booleanValue()) {
            // The query text follows the configured URL directly with no separator added. It
            // carries shareToken, the red packet id, the login token, redPacketAllowed and
            // unitedInventoryNeeded as 1 or 0 (allowed yields "redPacketAllowed=1"),
            // entrance=fetchUse, the current user id and the user red packet id returned in the
            // reply.
            IntentHelper.startActivityWithString(dialog.getHostActivity(), new StringBuilder().append((MbbAplication.getAppContext() == null || MbbAplication.getAppContext().getCurrentUser() == null || MbbAplication.getAppContext().getCurrentUser().getSystemConfig() == null) ? null : MbbAplication.getAppContext().getCurrentUser().getSystemConfig().getRedPacketBuyUrl()).append("shareToken=").append(AppUtils.getShareToken()).append('&').append("redPacketId=").append(redPacketId).append('&').append("token=").append(AppUtils.getToken()).append("&redPacketAllowed=").append(AppUtils.canSendRedPacket() ? 1 : 0).append('&').append("entrance=fetchUse&").append("unitedInventoryNeeded=").append(AppUtils.needsUnitedInventory() ? 1 : 0).append('&').append("sourceUserId=").append(MbbAplication.getAppContext().getCurrentUser().getUserId()).append('&').append("userRedPacketId=").append(superRequest != null ? superRequest.getData() : null).toString(), BuyWebView.class);
            PageTracker.Companion.getInstance().track(dialog.getHostActivity(), "1022017", new String[]{"1022"});
            // The dialog is dismissed only after the page is launched and the event recorded.
            dialog.dismiss();
        }
    }

    RedPacketBuyCallback(UnclaimedRpDialog dialog, Long redPacketId) {
        this.dialog = dialog;
        this.redPacketId = redPacketId;
    }
}
