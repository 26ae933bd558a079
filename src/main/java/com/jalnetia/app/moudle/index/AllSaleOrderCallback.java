/*
 * Handles the sale-order response for HomeProfitOrIndexActivity. A body whose isOk is true has its
 * data handed to showOrderData. onFinish stops both the pull-to-refresh and the load-more
 * animations on the activity's refresh layout, so one callback serves both HomeRefreshListener and
 * HomeLoadMoreListener requests.
 */
package com.jalnetia.app.moudle.index;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.AllSaleOrderData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.resources.id.ResourceIds;

public final class AllSaleOrderCallback
        extends JsonResponseHandler<SuperRequest<AllSaleOrderData>> {
    final HomeProfitOrIndexActivity activity;

    @Override
    public void onFinish() {
        super.onFinish();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishLoadMore();
    }

    @Override
    public void onSuccess(int code, SuperRequest<AllSaleOrderData> body) {
        // When isOk is false, nothing is shown, and only onFinish touches the UI.
        if (body.isOk()) {
            HomeProfitOrIndexActivity.showOrderData(activity, body.getData());
        }
    }

    AllSaleOrderCallback(HomeProfitOrIndexActivity activity) {
        super();
        this.activity = activity;
    }
}
