/*
 * Handles the exchange-data response for the group-buy deliver screen and, when the body reports
 * success, hands its data to GroupBuyOrderDeliverActivity.setExchangeData for the stored activity.
 */
package com.jalnetia.app.moudle.groupbuy;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.BizeofExchangeData;

import app.http.JsonResponseHandler;

public final class GroupBuyDeliverCallback extends JsonResponseHandler<SuperRequest<BizeofExchangeData>> {
    final GroupBuyOrderDeliverActivity activity;

    @Override
    public void onSuccess(int statusCode, SuperRequest<BizeofExchangeData> body) {
        // A null body yields null here and so the NullPointerException below; a body whose isOk is
        // false is ignored.
        Boolean isOk = body != null ? body.isOk() : null;
        if(isOk == null) {
            // A response body is required here
            throw new NullPointerException();
        } else {
            if(isOk.booleanValue()) {
                GroupBuyOrderDeliverActivity.setExchangeData(this.activity, body.getData());
            }

        }
    }

    GroupBuyDeliverCallback(GroupBuyOrderDeliverActivity activity) {
        this.activity = activity;
    }
}
