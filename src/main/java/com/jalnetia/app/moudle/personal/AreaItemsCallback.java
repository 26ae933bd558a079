/*
 * Feeds the items of a successful area response into AddressManageActivity.updateAreaList. A null
 * response, or one where isOk is false, leaves the list unchanged.
 */
package com.jalnetia.app.moudle.personal;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.BizofAreaData;

public final class AreaItemsCallback extends JsonResponseHandler<SuperRequest<BizofAreaData>> {
    final AddressManageActivity activity;

    @Override
    public void onSuccess(int i, SuperRequest<BizofAreaData> superRequest) {
        if (superRequest != null && superRequest.isOk()) {
            // getData must be non-null here, otherwise getItems throws.
            this.activity.updateAreaList(superRequest.getData().getItems());
        }
    }

    AreaItemsCallback(AddressManageActivity addressManageActivity) {
        super();
        this.activity = addressManageActivity;
    }
}
