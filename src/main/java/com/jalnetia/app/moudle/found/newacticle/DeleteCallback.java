/*
 * Handles the server reply to deleting one article in ArticleFragment. When the reply reports
 * success, the row at the stored position is removed from the adapter. If the list is then empty,
 * the no-data layout is shown in place of the refresh layout.
 */
package com.jalnetia.app.moudle.found.newacticle;

import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.JsonResponseHandler;

public final class DeleteCallback extends JsonResponseHandler<BaseResponse> {
    final ArticleFragment activity;
    /**
     * Adapter index of the row to remove, fixed when the callback is built.
     */
    final int position;

    DeleteCallback(ArticleFragment activity, int paramInt) {
        this.activity = activity;
        this.position = paramInt;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
        // A null body, or a reply that is not ok, leaves the list untouched.
        if (body != null && body.isOk()) {
            this.activity.getAdapter().removeItem(this.position);
            if (this.activity.getAdapter().getBeans().size() == 0) {
                ViewVisibilityUtils.show(this.activity.getNoDataLayout());
                ViewVisibilityUtils.hide(this.activity.getSmartRefreshLayout());
            }
        }

    }
}
