/*
 * HTTP callback for the home data request. On an OK response it binds the home content and then
 * the badges from the same data, and onFinish ends the refresh on the fragment's layout.
 */
package com.jalnetia.app.moudle.index;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.NativeHomeBean;

import app.http.JsonResponseHandler;

class NativeHomeCallback extends JsonResponseHandler<SuperRequest<NativeHomeBean>> {
    final IndexFragment fragment;

    NativeHomeCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.fragment.refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(int i, SuperRequest<NativeHomeBean> response) {
        // A null or not-OK response binds nothing, leaving the fragment's current content as it
        // was.
        if (response != null && response.isOk()) {
            this.fragment.bindHome(response.getData());
            this.fragment.bindBadges(response.getData());
        }
    }
}
