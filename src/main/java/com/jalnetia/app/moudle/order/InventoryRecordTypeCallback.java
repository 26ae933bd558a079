/*
 * Response handler for inventory record types. It passes the data to
 * StockBillFilterActivity.showReasons only when the body is non-null and isOk is true, and ignores
 * every other response.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.InventoryRecordTypeData;

import app.http.JsonResponseHandler;

public final class InventoryRecordTypeCallback
  extends JsonResponseHandler<SuperRequest<InventoryRecordTypeData>>
{
  @Override
  public void onSuccess(int i, SuperRequest<InventoryRecordTypeData> body)
  {
    if ((body != null) && (body.isOk()))
    {
      activity.showReasons(body.getData());
    }
  }
  
  InventoryRecordTypeCallback(StockBillFilterActivity stockBillFilterActivity)
  {
    activity = stockBillFilterActivity;
  }
  
  final StockBillFilterActivity activity;
}
