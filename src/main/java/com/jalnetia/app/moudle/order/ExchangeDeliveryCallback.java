/*
 * Handles the exchange-delivery reply: on success it passes the data to applyExchangeData. It then
 * appends any returned keepers to the activity's list and refreshes its adapter.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.BizeofExchangeData;

public final class ExchangeDeliveryCallback extends JsonResponseHandler<SuperRequest<BizeofExchangeData>> {
  final ExchangeDeleveryActivity activity;
  
  ExchangeDeliveryCallback(ExchangeDeleveryActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(int statusCode, SuperRequest<BizeofExchangeData> body) {
    if ((body != null) && (body.isOk())) {
      ExchangeDeleveryActivity exchangeActivity = this.activity;
      BizeofExchangeData data = body.getData();
      exchangeActivity.applyExchangeData(data);
      // Keepers are appended, not replaced, so each successful reply adds to the existing list;
      // getKeepers must not be null.
      if (!body.getData().getKeepers().isEmpty()) {
        this.activity.getExchangeDataList().addAll(body.getData().getKeepers());
        this.activity.getAdapter().notifyDataSetChanged();
      }
    }
  }
}
