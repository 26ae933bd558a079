/*
 * Fills the bank selection list from the server reply. For an OK body, the returned banks are
 * appended to the activity's list and the activity's adapter is told to redraw.
 */
package com.jalnetia.app.moudle.verified;

import app.http.JsonResponseHandler;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.verified.BankData;

import java.util.List;

public final class BankListCallback extends JsonResponseHandler {
   final BankSelectActivity activity;

   @Override
   public void onSuccess(int statusCode, BaseResponse body) {
      // Forwards to the typed overload below; the cast requires the body to be a SuperRequest.
      this.onSuccess(statusCode, (SuperRequest)body);
   }

   public void onSuccess(int statusCode, SuperRequest<List<BankData>> body) {
      if (body != null && body.isOk()) {
         BankSelectActivity.getBankList(this.activity).addAll(body.getData());
         BankSelectActivity.getAdapter(this.activity).notifyDataSetChanged();
      }

   }

   BankListCallback(BankSelectActivity activity) {
      this.activity = activity;
   }
}
