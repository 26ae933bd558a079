/*
 * Handles the merchant response for AdAttractFragment. When the request ends, the fragment's
 * refresh and load-more indicators are stopped. On a successful body the fragment processes the
 * result, and it renders merchants first unless a pull-to-refresh is under way.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.found.AdAttractData;

import app.http.JsonResponseHandler;
import kotlin.jvm.internal.Intrinsics;

public final class AdAttractCallback extends JsonResponseHandler<SuperRequest<AdAttractData>> {

    private final AdAttractFragment fragment;

    AdAttractCallback(AdAttractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both indicators are finished here, so whichever one is running stops, whether the
        // request succeeded or not.
        fragment.getSmartRefresh().finishRefresh();
        fragment.getSmartRefresh().finishLoadMore();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<AdAttractData> body) {
        Boolean isOk = null;

        if (body != null) {
            isOk = body.isOk();
        }

        if (isOk == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A false isOk ends here and the fragment is left unchanged.
        if (isOk) {
            if (fragment.getRefreshing()) {
                fragment.handleResult(body);
            } else {
                fragment.renderMerchants(body);

                fragment.handleResult(body);
            }

        }
    }
}
