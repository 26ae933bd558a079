/*
 * Handles the reply to a red packet lookup by opening BuyWebView, choosing the URL from the
 * packet's product count. With more than one product it builds a red packet purchase URL from the
 * system config base with the share token, ids, token and flags appended. Otherwise it opens the
 * sale page of the first product id, if there is one. Null or non-OK bodies open nothing.
 */
package com.jalnetia.app.moudle.redpacket;

import android.app.Activity;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.UnclaimedRp;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.good.BuyWebView;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;

public final class RedPacketBuyCallback2 extends JsonResponseHandler<SuperRequest<UnclaimedRp.RedPacket>> {

  final RedPacketAdapter adapter;

  final long redPacketId;

  final long userRedPacketId;

  RedPacketBuyCallback2(RedPacketAdapter adapter, long redPacketId, long userRedPacketId) {
    super();
    this.adapter = adapter;
    this.redPacketId = redPacketId;
    this.userRedPacketId = userRedPacketId;
  }

  @Override
  public void onSuccess(int statusCode, SuperRequest<UnclaimedRp.RedPacket> body) {
    if (body != null) {
      boolean ok = body.isOk();
      if (ok) {
        // For example, countProducts 3 gives the built purchase URL; countProducts 1 with
        // productIds [42] opens the sale URL for 42; no product ids opens nothing.
        if (body.getData().getCountProducts() > 1) {
          Activity activity = this.adapter.getContext();
          StringBuilder urlBuilder = new StringBuilder();
          MbbAplication application = MbbAplication.getApp();
          User user;
          if (application != null) {
            user = application.getCurrentUser();
          } else {
            user = null;
          }

          SystemCofig systemConfig;
          String redPacketBuyUrl;
          // A missing app, user or config makes redPacketBuyUrl null, and StringBuilder.append
          // then writes the text "null" as the URL base.
          if (user != null) {
            systemConfig = user.getSystemConfig();
          } else {
            systemConfig = null;
          }

          if (systemConfig != null) {
            redPacketBuyUrl = systemConfig.getRedPacketBuyUrl();
          } else {
            redPacketBuyUrl = null;
          }

          // Parameters are joined with '&', and the two boolean helpers are sent as 1 or 0.
          // userRedPacketId goes last.
          IntentHelper.startActivityWithString(activity, urlBuilder.append(redPacketBuyUrl).append("shareToken=").append(AppUtils.getShareToken2()).append('&').append("redPacketId=").append(this.redPacketId).append('&').append("token=").append(AppUtils.getToken()).append('&').append("redPacketAllowed=").append(AppUtils.canSendRedPacket() ? 1 : 0).append('&').append("entrance=redpackList&").append("sourceUserId=").append(MbbAplication.getApp().getCurrentUser().getUserId()).append('&').append("unitedInventoryNeeded=").append(AppUtils.needsUnitedInventory() ? 1 : 0).append('&').append("userRedPacketId=").append(this.userRedPacketId).toString(), BuyWebView.class);
        } else if (body.getData().getProductIds().size() > 0) {
          // The first id is read through Number and converted to long, then turned into the string
          // that buildSaleProductUrl takes.
          IntentHelper.startActivityWithString(this.adapter.getContext(), AppUtils.buildSaleProductUrl(String.valueOf(((Number) body.getData().getProductIds().get(0)).longValue())), BuyWebView.class);
        }
      }
    }

  }
}
