/*
 * Badge reply handler that shows the activity's tips image while any inventory is unshipped and
 * hides it otherwise.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.BadgeVo;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.JsonResponseHandler;

class ShipmentBadgeCallback extends JsonResponseHandler<SuperRequest<BadgeVo>> {
    final ShipmentActivity activity;

    @Override
    public void onSuccess(int i, SuperRequest<BadgeVo> superRequest) {
        if (superRequest != null) {
            if (superRequest.isOks()) {
                BadgeVo badgeVo = superRequest.getData();
                // A count of 3 shows the image, while 0 or a negative count hides it with gone,
                // freeing its layout space; null or not-OK replies leave it as it is.
                if (badgeVo.getUnShippedInventoryNum() > 0) {
                    ViewVisibilityUtils.visible(this.activity.tipsImage);
                } else {
                    ViewVisibilityUtils.gone(this.activity.tipsImage);
                }
            }
        }
    }

    ShipmentBadgeCallback(ShipmentActivity shipmentActivity) {
        this.activity = shipmentActivity;
    }
}
