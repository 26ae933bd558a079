/*
 * Applies one page of bill results to BillActivity. On a successful response it stores the total
 * count. For page 1 it also shows total income and spending, clears the old rows and shows or
 * hides the empty-state tips. Each page's items are then appended and the adapter is refreshed,
 * and onFinish stops the refresh and load-more animations.
 */
package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.BizofPaymentBookData;

import java.util.Collection;

class BillsLoadCallback extends JsonResponseHandler<SuperRequest<BizofPaymentBookData>> {

    final BillActivity activity;

    BillsLoadCallback(BillActivity billActivity) {
        this.activity = billActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.refreshLayout.finishRefresh();
        this.activity.refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(int i, SuperRequest<BizofPaymentBookData> superRequest) {
        if (superRequest != null && superRequest.isOk()) {
            this.activity.pageCount = superRequest.getData().getPaymentBookVoPage().getTotal();
            // Only page 1 resets the list, so a refresh (pageNo set to 1) replaces the rows while
            // load-more appends to them.
            if (this.activity.pageNo == 1) {
                this.activity.incomeText.setText(AppUtils.formatYuan(superRequest.getData().getTotalIncome()));
                this.activity.payText.setText(AppUtils.formatYuan(superRequest.getData().getTotalSpending()));
                this.activity.paymentBooks.clear();
                if (AppUtils.isNotEmpty((Collection) superRequest.getData().getPaymentBookVoPage().getItems())) {
                    this.activity.tipsView.hide();
                } else {
                    this.activity.tipsView.show();
                }
            }
            // Load-more stays on only while AppUtils.hasNextPage reports more rows after page
            // pageNo, at 10 rows a page, out of pageCount.
            this.activity.refreshLayout.setEnableLoadMore(AppUtils.hasNextPage(this.activity.pageNo, 10, this.activity.pageCount));
            this.activity.paymentBooks.addAll(superRequest.getData().getPaymentBookVoPage().getItems());
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
