/*
 * Applies a goods search reply to GoodSearchActivity. onFinish stops whichever refresh or
 * load-more indicator is active. onSuccess stores the total, drops old results on page 0, appends
 * the new items and redraws.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.good.ItemData;

import app.http.JsonResponseHandler;

class GoodSearchCallback extends JsonResponseHandler<SuperRequest<ItemData>> {
    final GoodSearchActivity this$0;


    GoodSearchCallback(GoodSearchActivity goodSearchActivity) {
        this.this$0 = goodSearchActivity;
    }


    public void onFinish() {
        super.onFinish();
        // Each indicator is finished only if it is active, so calling this with neither running
        // changes nothing.
        if (this.this$0.refreshLayout.isRefreshing()) {
            this.this$0.refreshLayout.refreshComplete();
        }
        if (this.this$0.listView.isLoading()) {
            this.this$0.listView.finishLoading();
        }
    }


    public void onSuccess(int i, SuperRequest<ItemData> superRequest) {
        if (superRequest != null && superRequest.isOk()) {
            // pageOffset is given the reply's total count, not a position in the list.
            this.this$0.pageOffset = superRequest.getData().getTotal();
            // Page 0 is a fresh search, so earlier results are cleared; later pages append to
            // them.
            if (this.this$0.page == 0) {
                this.this$0.products.clear();
            }
            this.this$0.refreshLayout.setVisibility(View.VISIBLE);
            this.this$0.products.addAll(superRequest.getData().getItems());
            this.this$0.adapter.notifyDataSetChanged();
        }
    }
}
