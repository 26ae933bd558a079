/*
 * Handles the response to an order search on ChatSelectOrderActivity, like the product callback
 * but without storing a page count. Items from a good response replace the held orders when the
 * reload flag is 0 and are appended otherwise; the adapter is then refreshed and the list shown.
 * Empty or failed responses show the tips view unless earlier pages are listed. onFinish ends the
 * list's loading state after every request.
 */
package com.jalnetia.app.moudle.circle;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.AllSaleOrderData;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.TipsView;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.Collection;

public final class ChatSelectOrderCallback extends JsonResponseHandler<SuperRequest<AllSaleOrderData>> {

    final ChatSelectOrderActivity activity;
    /**
     * Zero replaces the held orders; any other value appends a page.
     */
    final int reloadFlag;

    @Override
    public void onFinish() {
        super.onFinish();
        if (((LoadMoreListView) activity.findCachedViewById(ResourceIds.lm_list)).isLoading()) {
            ((LoadMoreListView) activity.findCachedViewById(ResourceIds.lm_list)).finishLoading();
        }
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<AllSaleOrderData> body) {
        // A null, failed or empty response hides the list and shows the tips view, unless orders
        // are already listed from earlier pages.
        if (body != null && body.isOk()) {
            AllSaleOrderData allOrderData = body.getData();
            if (AppUtils.isNotEmpty((Collection<?>) allOrderData.getItems())) {
                if (reloadFlag == 0) {
                    // The list is cleared only once the new response is known to have items, so a
                    // fresh empty result leaves the old orders held while the list is hidden.
                    activity.getOrderDetails().clear();
                }
                Collection<OrderDetail> collection = (Collection<OrderDetail>) (activity.getOrderDetails());
                allOrderData = body.getData();
                collection.addAll(allOrderData.getItems());
                activity.getOrderAdapter().notifyDataSetChanged();
                ViewVisibilityUtils.visible((LoadMoreListView) activity.findCachedViewById(ResourceIds.lm_list));
                ((TipsView) activity.findCachedViewById(ResourceIds.tipsView)).hide();
                return;
            }
        }
        // Example: with reload flag 1, 10 orders held and an empty reply, the method returns early
        // and the list stays visible.
        if (reloadFlag != 0 && AppUtils.isNotEmpty((Collection<?>) activity.getOrderDetails())) {
            return;
        }
        ViewVisibilityUtils.hide((LoadMoreListView) activity.findCachedViewById(ResourceIds.lm_list));
        ((TipsView) activity.findCachedViewById(ResourceIds.tipsView)).show();
    }

    ChatSelectOrderCallback(ChatSelectOrderActivity ChatSelectOrderActivity, int i) {
        activity = ChatSelectOrderActivity;
        reloadFlag = i;
    }
}
