/*
 * Applies pages of withdrawal records to WithDrawRecordActivity, and stops its refresh and
 * load-more indicators whenever a request ends.
 */
package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.WithdrawData;

import java.util.Collection;

class WithDrawRecordCallback extends JsonResponseHandler<SuperRequest<WithdrawData>> {

    final WithDrawRecordActivity activity;
    WithDrawRecordCallback(WithDrawRecordActivity withDrawRecordActivity) {
        this.activity = withDrawRecordActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Each indicator is stopped only if it is active, so onFinish works after either a
        // pull-to-refresh or a load-more.
        if (activity.refreshLayout.isRefreshing()) {
            activity.refreshLayout.refreshComplete();
        }
        if (activity.listView.isLoading()) {
            activity.listView.finishLoading();
        }
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<WithdrawData> response) {
        if (response != null && response.isOk()) {
            // The server total is stored in pageSize, which WithDrawLoadMoreListener compares with
            // the list size.
            activity.pageSize = response.getData().getTotal();
            // A pageIndex of 0 means a fresh first page. Old rows are dropped, and an empty result
            // disables load-more and shows the tips view.
            if (activity.pageIndex == 0) {
                activity.recordList.clear();
                if (!AppUtils.isNotEmpty((Collection) response.getData().getItems())) {
                    activity.listView.setCanload(false);
                    activity.tipsView.show();
                } else{
                    activity.tipsView.hide();
                }
            }
            // Later pages are appended to the existing rows. The first page is added after the
            // clear above.
            activity.recordList.addAll(response.getData().getItems());
            activity.adapter.notifyDataSetChanged();

        }
    }




}
