/*
 * Applies one page of offline auditor workflows to OfflineAuditorFragment's shared fields: total,
 * items, the tip view, the load-more switch and the adapter. Page 1 clears the list and, while the
 * fragment is visible, posts a type-2 ListRefreshEvent with the counts. Every page then appends
 * its items. onFinish closes both the refresh and the load-more indicators.
 */
package com.jalnetia.app.moudle.personal;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.BizeOfOfflineAuditor;
import com.obratra.baselib.view.ViewVisibilityUtils;

class OfflineAuditorCallback extends JsonResponseHandler<SuperRequest<BizeOfOfflineAuditor>> {
    final OfflineAuditorFragment outer;

    @Override
    public void onFinish() {
        super.onFinish();
        this.outer.refreshLayout.finishRefresh();
        this.outer.refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(int i, SuperRequest<BizeOfOfflineAuditor> superRequest) {
        if (superRequest != null && superRequest.isOk()) {
            // total is stored first so that hasNextPage below uses this response's total.
            this.outer.total = superRequest.getData().getWorkflows().getTotal();
            if (this.outer.page == 1) {
                if (this.outer.isVisible) {
                    de.greenrobot.event.EventBus.getDefault().post(new ListRefreshEvent(2, superRequest.getData().getCounts()));
                }
                this.outer.items.clear();
                if (!AppUtils.isNotEmpty(superRequest.getData().getWorkflows().getItems())) {
                    ViewVisibilityUtils.show(this.outer.tipLayout);
                } else {
                    ViewVisibilityUtils.hide(this.outer.tipLayout);
                }
            }
            // 10 is the page size given to hasNextPage, together with the current page and the
            // stored total.
            this.outer.refreshLayout.setEnableLoadMore(
                    AppUtils.hasNextPage(this.outer.page, 10, this.outer.total));
            // Items are appended after the page-1 clear, so a first page replaces the list and
            // later pages extend it.
            this.outer.items.addAll(superRequest.getData().getWorkflows().getItems());
            this.outer.adapter.notifyDataSetChanged();
        }
    }

    OfflineAuditorCallback(OfflineAuditorFragment offlineAuditorFragment) {
        super();
        this.outer = offlineAuditorFragment;
    }
}
