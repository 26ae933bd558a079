/*
 * Finishes the delivery info activity when the left button of its title bar is clicked, through
 * the reference set at construction.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class DeliveryInfoBackListener implements QTitleLayout.OnLeftClickListener {
   final DeliveryInfoActivity activity;

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   DeliveryInfoBackListener(DeliveryInfoActivity deliveryInfoActivity) {
      this.activity = deliveryInfoActivity;
   }
}
