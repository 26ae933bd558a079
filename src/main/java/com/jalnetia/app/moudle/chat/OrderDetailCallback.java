/*
 * Handles the order detail reply for a chat message. On success it compares the order's user id
 * with the current user's id. It opens the shipment detail screen for the user's own order and the
 * delivery detail screen otherwise.
 */
package com.jalnetia.app.moudle.chat;

import android.app.Activity;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.order.DeliverydetailActivity;
import com.jalnetia.app.moudle.order.ShipmentDetailActivity;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;

public final class OrderDetailCallback
  extends JsonResponseHandler<SuperRequest<OrderDetail>>
{
  final ChatMessageAdapter adapter;
  final long orderId;
  
  OrderDetailCallback(ChatMessageAdapter paramChatMessageAdapter, long paramLong)
  {
    adapter = paramChatMessageAdapter;
    // Both screens get this stored id, not any id from the reply.
    orderId = paramLong;
  }
  
  @Override
  public void onSuccess(int paramInt, SuperRequest<OrderDetail> paramSuperRequest)
  {
    if ((paramSuperRequest != null) && (paramSuperRequest.isOk()))
    {
      OrderDetail localOrderDetail = paramSuperRequest.getData();
      long l1 = localOrderDetail.getUserId();
      long l2 = AppUtils.getCurrentUser().getUserId();
      // Orders of the current user open the shipment detail, others the delivery detail
      if (l1 == l2) {
        // The adapter's context must be an Activity, since it is cast before the screen starts.
        IntentHelper.startActivityWithLong((Activity)adapter.getContext(), orderId, ShipmentDetailActivity.class);
      } else {
        IntentHelper.startActivityWithLong((Activity)adapter.getContext(), orderId, DeliverydetailActivity.class);
      }
    }
  }
}
