package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import app.util.IntentHelper;

/**
 * Ship button on an order row. A click opens ShippingActivity with this order's id and the flag
 * set to true.
 */
final class OrderShipClickListener implements View.OnClickListener {
   final OrderDetail order;
   final OrderDetailAdapter3 adapter;
   final kotlin.Lazy owner1;
   final kotlin.reflect.KProperty value1;
   final kotlin.Lazy owner2;
   final kotlin.reflect.KProperty value2;
   final kotlin.Lazy owner3;
   final kotlin.reflect.KProperty value3;
   final kotlin.Lazy owner4;
   final kotlin.reflect.KProperty value4;
   final kotlin.Lazy owner5;
   final kotlin.reflect.KProperty value5;
   final kotlin.Lazy owner6;
   final kotlin.reflect.KProperty value6;
   final kotlin.Lazy owner7;
   final kotlin.reflect.KProperty value7;
   final kotlin.Lazy owner8;
   final kotlin.reflect.KProperty value8;
   final kotlin.Lazy owner9;
   final kotlin.reflect.KProperty value9;
   final kotlin.Lazy owner10;
   final kotlin.reflect.KProperty value10;
   final kotlin.Lazy owner11;
   final kotlin.reflect.KProperty value11;
   final kotlin.Lazy owner12;
   final kotlin.reflect.KProperty value12;
   final kotlin.Lazy owner13;
   final kotlin.reflect.KProperty value13;
   final kotlin.Lazy owner14;
   final kotlin.reflect.KProperty value14;
   final kotlin.Lazy owner15;
   final kotlin.reflect.KProperty value15;
   final kotlin.Lazy owner16;
   final kotlin.reflect.KProperty value16;
   final kotlin.Lazy owner17;
   final kotlin.reflect.KProperty value17;
   final kotlin.Lazy owner18;
   final kotlin.reflect.KProperty value18;
   final kotlin.Lazy owner19;
   final kotlin.reflect.KProperty value19;
   final kotlin.Lazy owner20;
   final kotlin.reflect.KProperty value20;
   final kotlin.Lazy owner21;
   final kotlin.reflect.KProperty value21;
   final kotlin.Lazy owner22;
   final kotlin.reflect.KProperty value22;
   final OrderDetail itemOrder;
   final int position;

   @Override
   public final void onClick(View view) {
      // The adapter's context is used so the new screen starts from the list's host. The id comes
      // from order, not from itemOrder.
      IntentHelper.startActivityWithLongAndFlag(this.adapter.getContext(), this.order.getOrderId(), true, ShippingActivity.class);
   }

   /**
    * The argument order is fixed: order, adapter, then owner and value pairs 1 through 22 in
    * number order, then itemOrder and position. All owner arguments share one type and all value
    * arguments share another, so swapping two of them still compiles and silently mixes them up.
    */
   OrderShipClickListener(OrderDetail order, OrderDetailAdapter3 adapter, kotlin.Lazy owner1, kotlin.reflect.KProperty value1, kotlin.Lazy owner2, kotlin.reflect.KProperty value2, kotlin.Lazy owner3, kotlin.reflect.KProperty value3, kotlin.Lazy owner4, kotlin.reflect.KProperty value4, kotlin.Lazy owner5, kotlin.reflect.KProperty value5, kotlin.Lazy owner6, kotlin.reflect.KProperty value6, kotlin.Lazy owner7, kotlin.reflect.KProperty value7, kotlin.Lazy owner8, kotlin.reflect.KProperty value8, kotlin.Lazy owner9, kotlin.reflect.KProperty value9, kotlin.Lazy owner10, kotlin.reflect.KProperty value10, kotlin.Lazy owner11, kotlin.reflect.KProperty value11, kotlin.Lazy owner12, kotlin.reflect.KProperty value12, kotlin.Lazy owner13, kotlin.reflect.KProperty value13, kotlin.Lazy owner14, kotlin.reflect.KProperty value14, kotlin.Lazy owner15, kotlin.reflect.KProperty value15, kotlin.Lazy owner16, kotlin.reflect.KProperty value16, kotlin.Lazy owner17, kotlin.reflect.KProperty value17, kotlin.Lazy owner18, kotlin.reflect.KProperty value18, kotlin.Lazy owner19, kotlin.reflect.KProperty value19, kotlin.Lazy owner20, kotlin.reflect.KProperty value20, kotlin.Lazy owner21, kotlin.reflect.KProperty value21, kotlin.Lazy owner22, kotlin.reflect.KProperty value22, OrderDetail itemOrder, int position) {
      this.order = order;
      this.adapter = adapter;
      this.owner1 = owner1;
      this.value1 = value1;
      this.owner2 = owner2;
      this.value2 = value2;
      this.owner3 = owner3;
      this.value3 = value3;
      this.owner4 = owner4;
      this.value4 = value4;
      this.owner5 = owner5;
      this.value5 = value5;
      this.owner6 = owner6;
      this.value6 = value6;
      this.owner7 = owner7;
      this.value7 = value7;
      this.owner8 = owner8;
      this.value8 = value8;
      this.owner9 = owner9;
      this.value9 = value9;
      this.owner10 = owner10;
      this.value10 = value10;
      this.owner11 = owner11;
      this.value11 = value11;
      this.owner12 = owner12;
      this.value12 = value12;
      this.owner13 = owner13;
      this.value13 = value13;
      this.owner14 = owner14;
      this.value14 = value14;
      this.owner15 = owner15;
      this.value15 = value15;
      this.owner16 = owner16;
      this.value16 = value16;
      this.owner17 = owner17;
      this.value17 = value17;
      this.owner18 = owner18;
      this.value18 = value18;
      this.owner19 = owner19;
      this.value19 = value19;
      this.owner20 = owner20;
      this.value20 = value20;
      this.owner21 = owner21;
      this.value21 = value21;
      this.owner22 = owner22;
      this.value22 = value22;
      this.itemOrder = itemOrder;
      this.position = position;
   }
}
