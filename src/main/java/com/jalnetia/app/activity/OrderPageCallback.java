/*
 * Receives a page of orders for OffRegisterActivity and hands a non-empty item list to
 * renderOrder. onFinish stops the pull-to-refresh indicator on the activity's SmartRefreshLayout,
 * so the indicator is closed from this callback rather than from the success path alone.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.R;
import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.Collection;
import java.util.List;

public final class OrderPageCallback extends JsonResponseHandler<SuperRequest<SuperItems<OrderDetail>>> {
    final OffRegisterActivity activity;

    OrderPageCallback(OffRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // The base handler's finish logic runs before the refresh layout is told to stop.
        super.onFinish();
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.smartrefresh)).finishRefresh();
    }

    @Override
    public void onSuccess(int i, SuperRequest<SuperItems<OrderDetail>> superRequest) {
        if (superRequest != null && superRequest.isOk()) {
            Object data = superRequest.getData();
            // Only a non-empty item list is passed to renderOrder. An empty or failed result leaves
            // the current display as it is.
            if (AppUtils.isNotEmpty((Collection) ((SuperItems) data).getItems())) {
                OffRegisterActivity offRegisterActivity = this.activity;
                Object orderPage = superRequest.getData();
                List items = ((SuperItems) orderPage).getItems();
                offRegisterActivity.renderOrder(items);
            }
        }
    }
}
