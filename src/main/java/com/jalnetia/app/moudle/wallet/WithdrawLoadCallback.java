/*
 * Loads the in-progress withdrawals for WithDrawingActivity. An ok reply sets the total amount
 * text. If items came back, it appends them to withdrawingList, refreshes the adapter and shows
 * the list. An empty item list or a network failure shows the empty layout instead.
 */
package com.jalnetia.app.moudle.wallet;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.WithDrawBeanData;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.Collection;

class WithdrawLoadCallback extends JsonResponseHandler<SuperRequest<WithDrawBeanData>> {
    final WithDrawingActivity activity;

    WithdrawLoadCallback(WithDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        ViewVisibilityUtils.hide(this.activity.listView);
        ViewVisibilityUtils.show(this.activity.emptyLayout);
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<WithDrawBeanData> request) {
        if (request != null && request.isOk()) {
            this.activity.moneyView.setText(AppUtils.formatYuan(request.getData().getSumAmount()));
            if (AppUtils.isNotEmpty((Collection) request.getData().getItems())) {
                // Items are appended to whatever the list already holds, and the adapter is then
                // told to redraw from that same list.
                this.activity.withdrawingList.addAll(request.getData().getItems());
                this.activity.adapter.notifyDataSetChanged();
                ViewVisibilityUtils.show(this.activity.listView);
                ViewVisibilityUtils.hide(this.activity.emptyLayout);
            } else {
                ViewVisibilityUtils.hide(this.activity.listView);
                ViewVisibilityUtils.show(this.activity.emptyLayout);
            }

        }
    }
}
