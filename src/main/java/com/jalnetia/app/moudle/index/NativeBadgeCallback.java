/*
 * Handles the badge-count reply for IndexFragment. When the reply is present and OK, it wraps the
 * BadgeVo data in a new NativeHomeBean and hands that to the fragment's bindBadges, so badges can
 * refresh without a full home payload.
 */
package com.jalnetia.app.moudle.index;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.BadgeVo;
import com.jalnetia.app.model.index.NativeHomeBean;

import app.http.JsonResponseHandler;

class NativeBadgeCallback extends JsonResponseHandler<SuperRequest<BadgeVo>> {
    final IndexFragment fragment;

    NativeBadgeCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, SuperRequest<BadgeVo> response) {
        // The badge counts alone refresh the order and member badges.
        if (response != null && response.isOk()) {
            // Only setBadgeVo is called on the new bean before it is passed on.
            NativeHomeBean home = new NativeHomeBean();
            home.setBadgeVo(response.getData());
            this.fragment.bindBadges(home);
        }
    }
}
