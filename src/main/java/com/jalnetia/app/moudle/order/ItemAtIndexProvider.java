/*
 * A no-argument function that returns the item at a fixed index in the order's item list. It reads
 * the list each time it is invoked, so it sees the list as it is at call time.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.order.OrderDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ItemAtIndexProvider extends Lambda<OrderDetail.ItemsBean>
        implements Function0<OrderDetail.ItemsBean>
{

    ItemAtIndexProvider(OrderDetail orderdetail, int i)
    {
        super(0);
        detail = orderdetail;
        index = i;
    }

    @Override
    public final OrderDetail.ItemsBean invoke()
    {
        return detail.getItems().get(index);
    }

    final OrderDetail detail;
    final int index;
}
