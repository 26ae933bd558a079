/*
 * Handles each page of the stock-bill search for StockBillSearchResultActivity. On success the
 * activity's offset decides whether the reply starts a new search, which resets the held bills, or
 * continues paging, which only appends; either way the adapter is redrawn. onFinish runs whether
 * the request succeeded or failed and stops the lv_order load-more footer if it is loading, so
 * another page can be requested.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.NewStockData;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.TipsView;
import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.List;

public final class StockBillSearchCallback extends JsonResponseHandler<SuperRequest<NewStockData>> {
    final StockBillSearchResultActivity activity;

    @Override
    public void onFinish() {
        super.onFinish();
        LoadMoreListView loadMoreListView = (LoadMoreListView) activity._$_findCachedViewById(ResourceIds.lv_order);
        // finishLoading is called only while the list reports that it is loading.
        if (loadMoreListView.isLoading()) {
            ((LoadMoreListView) activity._$_findCachedViewById(ResourceIds.lv_order)).finishLoading();
        }
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<NewStockData> response) {
        if (response != null && response.isOk()) {
            // An offset of 0 is a new search: the total and the whole response are stored, old
            // bills are dropped, and the tips view shows only when there are no items.
            if (activity.getOffset() == 0) {
                StockBillSearchResultActivity stockBillSearchResultActivity =
                        activity;
                Object data = response.getData();
                // The total is stored from the first page only, so later pages never overwrite it.
                stockBillSearchResultActivity.setTotalCount(((NewStockData) data).getTotal());
                // Clearing here, before the shared addAll below, makes a new search replace the
                // old results instead of extending them.
                activity.getItems().clear();
                StockBillSearchResultActivity resultActivity =
                        activity;
                Object loadedData = response.getData();
                resultActivity.onDataLoaded((NewStockData) loadedData);
                Object itemsData = response.getData();
                if (!AppUtils.isNotEmpty(((NewStockData) itemsData).getItems())) {
                    ((TipsView) activity._$_findCachedViewById(ResourceIds.tipsView)).show();
                } else {
                    ((TipsView) activity._$_findCachedViewById(ResourceIds.tipsView)).hide();
                }
            }
            // This runs for every page, including offset 0 after the clear. For example, a first
            // page of 10 items leaves 10 bills, and a later page of 10 more makes 20.
            List list = activity.getItems();
            Object data = response.getData();
            list.addAll(((NewStockData) data).getItems());
            activity.getAdapter().notifyDataSetChanged();
        }
    }

    StockBillSearchCallback(StockBillSearchResultActivity activity) {
        this.activity = activity;
    }
}
