/*
 * Applies one page of stock bill results to the bill screen. The first page resets the list,
 * stores the total and shows or hides the empty tip. Every page's items are then appended and the
 * adapter is refreshed.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.StockBillData;
import app.util.AppUtils;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.Collection;

class StockBillCallback extends JsonResponseHandler<SuperRequest<StockBillData>>
{

    StockBillCallback(StcokBillActivity stcokbillactivity)
    {
        activity = stcokbillactivity;
    }

    @Override
    public void onFinish()
    {
        super.onFinish();
        if(activity.refreshLayout.isRefreshing())
            activity.refreshLayout.finishRefresh();
        if(activity.listView.isLoading())
            activity.listView.finishLoading();
    }

    @Override
    public void onSuccess(int i, SuperRequest<StockBillData> superrequest)
    {
        if(superrequest != null && superrequest.isOk())
        {
            // pageIndex 0 marks the first page, which replaces rather than extends the list.
            if(activity.pageIndex == 0)
            {
                activity.pageCount = superrequest.getData().getTotal();
                activity.billItems.clear();
                // The tip is shown when the first page has no items, and hidden when it has some.
                if(!AppUtils.isNotEmpty((Collection)superrequest.getData().getItems()))
                    ViewVisibilityUtils.visible(activity.orderTipLayout);
                else
                    ViewVisibilityUtils.gone(activity.orderTipLayout);
            }
            activity.billItems.addAll(superrequest.getData().getItems());
            activity.adapter.notifyDataSetChanged();
        }
    }

    final StcokBillActivity activity;
}
