/*
 * Passes the list of ManageBean items from an OK server response to the wealth screen's showChart.
 * A null or not-OK response is ignored and nothing is drawn.
 */
package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ManageBean;

import java.util.List;

class WealthManageCallback extends JsonResponseHandler<SuperRequest<List<ManageBean>>> {
    final WealthManageActivity activity;

    WealthManageCallback(WealthManageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<List<ManageBean>> response) {
        if(response == null || !response.isOk()) return;
        activity.showChart(response.getData());
    }
}
