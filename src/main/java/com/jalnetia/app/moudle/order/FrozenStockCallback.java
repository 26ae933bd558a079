/*
 * Handles one page of frozen-stock results for FrozenStockDetailActivity. Page 1 clears the list
 * and shows the summed amount. Every page appends its items, refreshes the adapter and sets
 * whether more can load from the end flag. onFinish ends the list's loading state if it is still
 * loading.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.FrozenStockData;

import java.util.Collection;

class FrozenStockCallback extends JsonResponseHandler<SuperRequest<SuperItems<FrozenStockData>>> {
    final FrozenStockDetailActivity activity;

    @Override
    public void onFinish() {
        super.onFinish();
        if(this.activity.listView.isLoading()) {
            this.activity.listView.finishLoading();
        }

    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<FrozenStockData>> request) {
        // A null response or an empty item list changes nothing: the old items and the canload
        // flag stay as they were.
        if(request != null && AppUtils.isNotEmpty((Collection)request.getData().getItems())) {
            // Only page 1 clears, and page is not advanced here, so a refresh must set page back
            // to 1 before requesting.
            if(this.activity.page == 1) {
                this.activity.frozenList.clear();
                this.activity.frozenView.setText("" + request.getData().getSumAmount());
            }

            this.activity.frozenList.addAll(request.getData().getItems());
            this.activity.adapter.notifyDataSetChanged();
            if(request.getData().isEnd()) {
                this.activity.listView.setCanload(false);
            } else {
                this.activity.listView.setCanload(true);
            }
        }

    }

    FrozenStockCallback(FrozenStockDetailActivity activity) {
        this.activity = activity;
    }
}
