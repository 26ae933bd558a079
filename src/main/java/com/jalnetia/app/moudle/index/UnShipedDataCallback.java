/*
 * HTTP callback that stores the data from a successful response in IndexNavigator's cache through
 * setCachedUnShipedData. It updates no views itself.
 */
package com.jalnetia.app.moudle.index;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.UnShipedData;

import app.http.JsonResponseHandler;
import app.util.IndexNavigator;

class UnShipedDataCallback extends JsonResponseHandler<SuperRequest<UnShipedData>> {
    final IndexFragment fragment;

    UnShipedDataCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, SuperRequest<UnShipedData> response) {
        // A null or failing response leaves the cached value unchanged.
        if (response != null && response.isOks()) {
            IndexNavigator.setCachedUnShipedData(response.getData());
        }
    }
}
