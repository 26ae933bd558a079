/*
 * Handles the response to a product search on ChatSelectGoodsActivity. A successful page with
 * items either replaces the product list or appends to it. It then stores the total count for
 * later paging and refreshes the adapter and views. onFinish ends the list's loading state
 * whatever the outcome. The stored total is what ChatSelectGoodsLoadMoreListener compares the list
 * size against.
 */
package com.jalnetia.app.moudle.circle;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.TipsView;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.Collection;

public final class ChatSelectGoodsCallback extends JsonResponseHandler<SuperRequest<SuperItems<Product>>> {

    final ChatSelectGoodsActivity activity;
    /**
     * Zero means the result replaces what is listed; any other value means it is appended as a
     * further page.
     */
    final int reloadFlag;

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the loading indicator only when one is active.
        if (((LoadMoreListView) activity.findCachedViewById(ResourceIds.lm_list)).isLoading()) {
            ((LoadMoreListView) activity.findCachedViewById(ResourceIds.lm_list)).finishLoading();
        }
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<Product>> body) {
        // A null, failed or empty response falls through to hiding the list and showing the tips
        // view, unless products are already listed from earlier pages.
        if (body != null && body.isOk()) {
            SuperItems<Product> items = body.getData();
            if (AppUtils.isNotEmpty((Collection<?>) items.getItems())) {
                if (reloadFlag == 0) {
                    // For a fresh search, clearing waits until items arrive. An empty fresh result
                    // leaves the old products in memory but hides the list.
                    ChatSelectGoodsActivity.getProducts(activity).clear();
                }
                ChatSelectGoodsActivity ChatSelectGoodsActivity = this.activity;
                SuperItems<Product> responseItems = body.getData();
                // The response's total becomes the page count; for example, a total of 25 lets
                // load-more continue until 25 products are held.
                ChatSelectGoodsActivity.setPageCount(ChatSelectGoodsActivity, responseItems.getTotal());
                Collection<Product> collection = (Collection<Product>) (ChatSelectGoodsActivity.getProducts(this.activity));
                responseItems = body.getData();
                collection.addAll(responseItems.getItems());
                ChatSelectGoodsActivity.getAdapter(this.activity).notifyDataSetChanged();
                ViewVisibilityUtils.visible((LoadMoreListView) activity.findCachedViewById(ResourceIds.lm_list));
                ((TipsView) activity.findCachedViewById(ResourceIds.tipsView)).hide();
                return;
            }
        }
        // A later page that comes back empty keeps the list already shown instead of swapping to
        // the tips view.
        if (reloadFlag != 0 && AppUtils.isNotEmpty((Collection<?>) ChatSelectGoodsActivity.getProducts(activity))) {
            return;
        }
        ViewVisibilityUtils.hide((LoadMoreListView) activity.findCachedViewById(ResourceIds.lm_list));
        ((TipsView) activity.findCachedViewById(ResourceIds.tipsView)).show();
    }

    ChatSelectGoodsCallback(ChatSelectGoodsActivity ChatSelectGoodsActivity, int i) {
        activity = ChatSelectGoodsActivity;
        reloadFlag = i;
    }
}
