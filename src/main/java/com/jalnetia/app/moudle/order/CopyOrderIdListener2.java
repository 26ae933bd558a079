/*
 * Copies the order id to the clipboard as decimal text from String.valueOf, then shows a
 * confirming toast using the detail activity's context.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import app.util.AppUtils;

final class CopyOrderIdListener2 implements View.OnClickListener {
   final DeliverydetailActivity activity;
   final OrderDetail orderDetail;

   CopyOrderIdListener2(DeliverydetailActivity activity, OrderDetail orderDetail) {
      this.activity = activity;
      this.orderDetail = orderDetail;
   }

   @Override
   public final void onClick(View view) {
      AppUtils.copyToClipboard(String.valueOf(this.orderDetail.getOrderId()), this.activity.context);
      AppUtils.showToast((Context)this.activity.context, "复制成功");
   }
}
