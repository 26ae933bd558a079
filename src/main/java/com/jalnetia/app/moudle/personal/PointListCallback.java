/*
 * Applies one page of point log entries to PointListFragment through its getters and setters. On
 * page 1 it clears the items, stores the total as pageCount and shows the empty tip when there are
 * no entries. Every page then updates the load-more switch, appends its entries and refreshes the
 * adapter. onFinish closes both indicators.
 */
package com.jalnetia.app.moudle.personal;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.BizOfPointBean;
import com.obratra.baselib.view.ViewVisibilityUtils;

public final class PointListCallback extends JsonResponseHandler<SuperRequest<BizOfPointBean>> {
    final PointListFragment outer;

    @Override
    public void onFinish() {
        super.onFinish();
        outer.getRefreshLayout().finishRefresh();
        outer.getRefreshLayout().finishLoadMore();
    }

    @Override
    public void onSuccess(int i, SuperRequest<BizOfPointBean> superRequest) {
        if (superRequest != null && superRequest.isOk()) {
            if (outer.getPage() == 1) {
                outer.getItems().clear();
                // pageCount is set only on page 1, so later pages reuse the first response's
                // total.
                outer.setPageCount(superRequest.getData().getUserPointLogs().getTotal());
                if (superRequest.getData().getUserPointLogs().getItems().isEmpty()) {
                    ViewVisibilityUtils.show(outer.getOrderTip());
                } else {
                    ViewVisibilityUtils.hide(outer.getOrderTip());
                }
            }
            // 15 is the page size given to hasNextPage, together with the current page and
            // pageCount.
            outer.getRefreshLayout().setEnableLoadMore(AppUtils.hasNextPage(outer.getPage(), 15,
                    outer.getPageCount()));
            outer.getItems().addAll(superRequest.getData().getUserPointLogs().getItems());
            outer.getAdapter().notifyDataSetChanged();
        }
    }

    PointListCallback(PointListFragment pointListFragment) {
        super();
        this.outer = pointListFragment;
    }
}
