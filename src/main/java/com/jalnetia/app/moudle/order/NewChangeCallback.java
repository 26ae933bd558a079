/*
 * Applies a successful new-change response to its activity. The data is bound first and the items
 * are rendered after, so rendering sees the newly bound data. A null or failed response leaves the
 * screen unchanged.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.NewChangeData;

import app.http.JsonResponseHandler;
import kotlin.jvm.internal.Intrinsics;

public final class NewChangeCallback extends JsonResponseHandler<SuperRequest<NewChangeData>> {
    final NewChangeProductActivity activity;


    NewChangeCallback(NewChangeProductActivity newChangeProductActivity) {
        this.activity = newChangeProductActivity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<NewChangeData> body) {
        if (body != null && body.isOk()) {
            NewChangeProductActivity newChangeProductActivity = this.activity;
            Object data = body.getData();
            // This throws if the response data is null, before anything is bound.
            Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
            newChangeProductActivity.bindData((NewChangeData) data);
            this.activity.renderItems();
        }
    }
}
