/*
 * Receives the product list response for ConsumerRPProductActivity. When the body exists and
 * reports success, it appends the items to the activity's product list and notifies the adapter so
 * the list redraws.
 */
package com.jalnetia.app.moudle.redpacket;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.CrpProductBean;

import app.http.JsonResponseHandler;

/**
 * 查询产品
 */

public final class ConsumerRPProductCallback extends JsonResponseHandler<SuperRequest<SuperItems<CrpProductBean>>> {

    final ConsumerRPProductActivity activity;

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<CrpProductBean>> body) {
        if (body != null && body.isOk()) {
            activity.getProducts().addAll(body.getData().getItems());
            activity.getAdapter().notifyDataSetChanged();
        }
    }

    ConsumerRPProductCallback(ConsumerRPProductActivity activity) {
        this.activity = activity;
    }
}
