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
   final h.c_2 owner1;
   final h.e.g_2 value1;
   final h.c_2 owner2;
   final h.e.g_2 value2;
   final h.c_2 owner3;
   final h.e.g_2 value3;
   final h.c_2 owner4;
   final h.e.g_2 value4;
   final h.c_2 owner5;
   final h.e.g_2 value5;
   final h.c_2 owner6;
   final h.e.g_2 value6;
   final h.c_2 owner7;
   final h.e.g_2 value7;
   final h.c_2 owner8;
   final h.e.g_2 value8;
   final h.c_2 owner9;
   final h.e.g_2 value9;
   final h.c_2 owner10;
   final h.e.g_2 value10;
   final h.c_2 owner11;
   final h.e.g_2 value11;
   final h.c_2 owner12;
   final h.e.g_2 value12;
   final h.c_2 owner13;
   final h.e.g_2 value13;
   final h.c_2 owner14;
   final h.e.g_2 value14;
   final h.c_2 owner15;
   final h.e.g_2 value15;
   final h.c_2 owner16;
   final h.e.g_2 value16;
   final h.c_2 owner17;
   final h.e.g_2 value17;
   final h.c_2 owner18;
   final h.e.g_2 value18;
   final h.c_2 owner19;
   final h.e.g_2 value19;
   final h.c_2 owner20;
   final h.e.g_2 value20;
   final h.c_2 owner21;
   final h.e.g_2 value21;
   final h.c_2 owner22;
   final h.e.g_2 value22;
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
   OrderShipClickListener(OrderDetail order, OrderDetailAdapter3 adapter, h.c_2 owner1, h.e.g_2 value1, h.c_2 owner2, h.e.g_2 value2, h.c_2 owner3, h.e.g_2 value3, h.c_2 owner4, h.e.g_2 value4, h.c_2 owner5, h.e.g_2 value5, h.c_2 owner6, h.e.g_2 value6, h.c_2 owner7, h.e.g_2 value7, h.c_2 owner8, h.e.g_2 value8, h.c_2 owner9, h.e.g_2 value9, h.c_2 owner10, h.e.g_2 value10, h.c_2 owner11, h.e.g_2 value11, h.c_2 owner12, h.e.g_2 value12, h.c_2 owner13, h.e.g_2 value13, h.c_2 owner14, h.e.g_2 value14, h.c_2 owner15, h.e.g_2 value15, h.c_2 owner16, h.e.g_2 value16, h.c_2 owner17, h.e.g_2 value17, h.c_2 owner18, h.e.g_2 value18, h.c_2 owner19, h.e.g_2 value19, h.c_2 owner20, h.e.g_2 value20, h.c_2 owner21, h.e.g_2 value21, h.c_2 owner22, h.e.g_2 value22, OrderDetail itemOrder, int position) {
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
