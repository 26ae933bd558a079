/*
 * Badge reply handler that copies the unshipped order count and the unshipped inventory count onto
 * the two badges of the activity's adapter.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.BadgeVo;

import app.http.JsonResponseHandler;

class OrderManageBadgeCallback extends JsonResponseHandler<SuperRequest<BadgeVo>> {
    final OrderManageActivity activity;

    @Override
    public void onSuccess(int i, SuperRequest<BadgeVo> superRequest) {
        if (superRequest != null) {
            if (superRequest.isOks()) {
                // Runs only when isOks is true; null or not-OK replies leave both badges
                // unchanged.
                BadgeVo badgeVo = superRequest.getData();
                this.activity.adapter.setOrderBadge(badgeVo.getUnShippedOrderNum());
                this.activity.adapter.setInventoryBadge(badgeVo.getUnShippedInventoryNum());
            }
        }
    }

    OrderManageBadgeCallback(OrderManageActivity orderManageActivity) {
        this.activity = orderManageActivity;
    }
}
