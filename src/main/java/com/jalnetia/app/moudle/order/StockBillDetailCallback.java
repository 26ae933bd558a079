/*
 * Handles the stock bill detail response by passing its data to the activity's showDetail, doing
 * so only when the body exists and reports ok.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.StockBillDetail;

class StockBillDetailCallback extends JsonResponseHandler<SuperRequest<StockBillDetail>> {
    final StockBillDetailActivity activity;

    StockBillDetailCallback(StockBillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<StockBillDetail> body) {
        // A null body or a not-ok response leaves the activity untouched.
        if (body != null && body.isOk()) {
            activity.showDetail(body.getData());
        }
    }
}
