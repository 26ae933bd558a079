/*
 * Handles the response for UnWithDrawActivity's non-withdrawable list. On failure it shows the
 * empty layout. On an ok response it sets the total, then either appends the items and refreshes
 * the adapter or shows the empty layout when there are none.
 */
package com.jalnetia.app.moudle.wallet;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.UnWithDrawBean;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.Collection;

class UnWithDrawResponseHandler extends JsonResponseHandler<SuperRequest<UnWithDrawBean>> {
    final UnWithDrawActivity activity;

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
        // The base failure handling runs first; then the list is swapped for the empty view.
        super.onFailure(statusCode, headers, responseBody, error);
        ViewVisibilityUtils.hide(this.activity.listView);
        ViewVisibilityUtils.show(this.activity.emptyLayout);
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<UnWithDrawBean> resp) {
        // A null or not-ok response changes nothing on screen.
        if (resp != null && resp.isOk()) {
            this.activity.moneyView.setText(AppUtils.formatYuan(resp.getData().getSumAmount()));
            if (AppUtils.isNotEmpty((Collection)resp.getData().getItems())) {
                // Items are appended, not replaced, so a repeated request adds to what the list
                // already holds.
                this.activity.dataList.addAll(resp.getData().getItems());
                this.activity.adapter.notifyDataSetChanged();
                ViewVisibilityUtils.show(this.activity.listView);
                ViewVisibilityUtils.hide(this.activity.emptyLayout);
            } else {
                ViewVisibilityUtils.hide(this.activity.listView);
                ViewVisibilityUtils.show(this.activity.emptyLayout);
            }
        }

    }

    UnWithDrawResponseHandler(UnWithDrawActivity activity) {
        this.activity = activity;
    }
}
