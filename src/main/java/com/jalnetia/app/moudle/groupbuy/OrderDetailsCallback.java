/*
 * Handles the group-buy order details reply for GroupBuyOrderDetailsActivity. When the server
 * marks the reply ok, it passes the reply's GroupBuyActivityBean to showDetail.
 */
package com.jalnetia.app.moudle.groupbuy;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;

import app.http.JsonResponseHandler;

public final class OrderDetailsCallback extends JsonResponseHandler<SuperRequest<GroupBuyActivityBean>> {
    OrderDetailsCallback(GroupBuyOrderDetailsActivity groupBuyOrderDetailsActivity) {
        this.activity = groupBuyOrderDetailsActivity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<GroupBuyActivityBean> superRequest) {
        // A null reply or a null isOk throws NullPointerException instead of returning quietly.
        Boolean isOk = superRequest != null ? superRequest.isOk() : null;
        if (isOk == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        if (isOk) {
            GroupBuyOrderDetailsActivity groupBuyOrderDetailsActivity = this.activity;
            // On an ok reply, a null data field throws before showDetail runs; a not-ok reply does
            // nothing.
            Object data = superRequest.getData();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
            GroupBuyOrderDetailsActivity.showDetail(groupBuyOrderDetailsActivity, (GroupBuyActivityBean) data);
        }
    }

    final GroupBuyOrderDetailsActivity activity;
}
