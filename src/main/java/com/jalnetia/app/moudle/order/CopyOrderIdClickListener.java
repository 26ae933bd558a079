/*
 * When tapped, copies the order's id as text to the clipboard and then shows a short confirmation
 * toast. The id is read from the detail given at construction.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import app.util.AppUtils;

class CopyOrderIdClickListener
        implements View.OnClickListener
{

    CopyOrderIdClickListener(OrderDetailActivity orderdetailactivity, OrderDetail orderdetail)
    {
        activity = orderdetailactivity;
        detail = orderdetail;
    }

    @Override
    public void onClick(View view)
    {
        AppUtils.copyToClipboard((new StringBuilder()).append("").append(detail.getOrderId()).toString(), activity.context);
        AppUtils.showToast((Context) activity.context, "\u590d\u5236\u6210\u529f");
    }

    final OrderDetailActivity activity;
    final OrderDetail detail;
}
