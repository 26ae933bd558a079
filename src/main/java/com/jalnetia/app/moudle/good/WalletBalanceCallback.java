/*
 * Handler for the wallet balance request: on an ok response it stores the payable balance through
 * setTimeStamp, then loads the pay channels with the refresh flag it was built with.
 */
package com.jalnetia.app.moudle.good;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.WalletData;
import kotlin.jvm.internal.Intrinsics;

public final class WalletBalanceCallback extends JsonResponseHandler<SuperRequest<WalletData>> {
   final boolean isRefresh;
   final PayChooseBaseActivity owner;

   WalletBalanceCallback(PayChooseBaseActivity owner, boolean isRefresh) {
      this.owner = owner;
      this.isRefresh = isRefresh;
   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<WalletData> request) {
      // A null or failed response does nothing, so the channels are not loaded at all in that
      // case.
      if(request != null && request.isOk() == true) {
         PayChooseBaseActivity activity = this.owner;
         Object data = request.getData();
         Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
         activity.setTimeStamp(((WalletData)data).getPayableBalance());
         PayChooseBaseActivity.forwardLoadChannels(this.owner, this.isRefresh);
      }

   }
}
