/*
 * Fills WillArriveActivity from the pending-arrival response: the total amount, the list rows, and
 * whether the list or the empty layout is shown.
 */
package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.WillArriveBeanData;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.Collection;

class WillArriveCallback extends JsonResponseHandler<SuperRequest<WillArriveBeanData>>{
    final WillArriveActivity activity;
    WillArriveCallback(WillArriveActivity willArriveActivity) {
        this.activity = willArriveActivity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
        // After the base failure handling runs, a failed request switches the screen to the empty
        // layout.
        super.onFailure(statusCode, headers, responseBody, error);
        ViewVisibilityUtils.hide(activity.listView);
        ViewVisibilityUtils.show(activity.emptyLayout);
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<WillArriveBeanData> response) {
        if (response != null && response.isOk()) {
            // The sum is set before the items are checked, so it updates even when the list is
            // empty.
            activity.moneyView.setText(AppUtils.formatYuan(response.getData().getSumAmount()));
            if (AppUtils.isNotEmpty((Collection) response.getData().getItems())) {
                // Items are appended to willArriveList, and this class never clears that list.
                activity.willArriveList.addAll(response.getData().getItems());
                activity.adapter.notifyDataSetChanged();
                ViewVisibilityUtils.show(activity.listView);
                ViewVisibilityUtils.hide(activity.emptyLayout);
            }else {
                // An ok response with no items shows the empty layout, the same as a failure.
                ViewVisibilityUtils.hide(activity.listView);
                ViewVisibilityUtils.show(activity.emptyLayout);
            }
        }
    }




}
