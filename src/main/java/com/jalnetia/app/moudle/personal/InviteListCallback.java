/*
 * Response handler for one page of invite search results that writes into the search activity's
 * fields. On an ok response it stores the total, and when pageIndex is 0 it clears the list first.
 * It then appends any items, refreshes the adapter and shows the refresh layout. onFinish stops
 * any running refresh or load-more indicator.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.InviteData;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.Collection;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

class InviteListCallback extends JsonResponseHandler<SuperRequest<SuperItems<InviteData>>> {
    final MyInviteSearchActivity activity;

    InviteListCallback(MyInviteSearchActivity myInviteSearchActivity) {
        this.activity = myInviteSearchActivity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<SuperItems<InviteData>> superRequest) {
        if (superRequest != null && superRequest.isOk()) {
            // pageSize receives the total reported in the response.
            this.activity.pageSize = superRequest.getData().getTotal();
            if (this.activity.pageIndex == 0) {
                this.activity.inviteList.clear();
                // An empty first page turns off loading more on the list view; later pages never
                // change that flag here.
                if (!AppUtils.isNotEmpty((Collection) superRequest.getData().getItems())) {
                    this.activity.listView.setCanload(false);
                }
            }
            if (AppUtils.isNotEmpty((Collection) superRequest.getData().getItems())) {
                this.activity.inviteList.addAll(superRequest.getData().getItems());
                this.activity.inviteAdapter.notifyDataSetChanged();
                ViewVisibilityUtils.show(this.activity.refreshLayout);
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Each indicator is stopped only if it is currently running.
        if (this.activity.refreshLayout.isRefreshing()) {
            this.activity.refreshLayout.finishRefresh();
        }
        if (this.activity.listView.isLoading()) {
            this.activity.listView.finishLoading();
        }
    }
}
