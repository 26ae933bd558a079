/*
 * Closes the search result screen when the title bar's left button is tapped.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class OrderSearchBackListener
        implements QTitleLayout.OnLeftClickListener
{

    OrderSearchBackListener(OrderSearchResultActivity ordersearchresultactivity)
    {
        activity = ordersearchresultactivity;
    }

    @Override
    public final void onClick()
    {
        activity.finish();
    }

    final OrderSearchResultActivity activity;
}
