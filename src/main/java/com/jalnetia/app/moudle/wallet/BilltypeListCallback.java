/*
 * Handles the bill-type list response for BillSearchActivity. On an ok response it appends the
 * returned types to the activity's list, refreshes the adapter, and then opens the event-type
 * dialog so that it shows the loaded items.
 */
package com.jalnetia.app.moudle.wallet;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.BilltypeCommon;
import app.http.JsonResponseHandler;

import java.util.List;

class BilltypeListCallback extends JsonResponseHandler<SuperRequest<List<BilltypeCommon>>> {
    final BillSearchActivity activity;

    BilltypeListCallback(BillSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<List<BilltypeCommon>> response) {
        // A null or not-ok response leaves the list unchanged, and no dialog opens.
        if (response == null || !response.isOk()) return;

        // This appends rather than replaces, so a second successful response adds the same types
        // again.
        activity.billTypes.addAll(response.getData());
        activity.billTypeAdapter.notifyDataSetChanged();

        activity.showEventTypeDialog();
    }
}
