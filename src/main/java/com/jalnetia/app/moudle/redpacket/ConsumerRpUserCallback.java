/*
 * Applies one page of user rows returned by getConsumerRpUsers to ConsumerRpGetFragment. A null
 * body or one that is not ok changes nothing. An empty first page switches to the no-data text.
 * Otherwise the list is shown, the fragment's page is set to the server's page, and load-more is
 * enabled only if AppUtils.hasNextPage says more remain. The items are then appended to dataList
 * and the adapter is notified.
 */
package com.jalnetia.app.moudle.redpacket;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.ConsumerRpUserBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final class ConsumerRpUserCallback extends JsonResponseHandler<SuperRequest<SuperItems<ConsumerRpUserBean>>> {
    final ConsumerRpGetFragment fragment;

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<ConsumerRpUserBean>> body) {
        int newPage = 1;
        if (body != null) {
            if (!body.isOk()) {
                return;
            }

            // The empty check applies only when the fragment is on page 1. An empty later page,
            // for example page 3 after two load-mores, falls through, keeps the earlier rows
            // visible and appends nothing.
            if (((SuperItems) body.getData()).getItems().isEmpty() && this.fragment.getPage() == newPage) {
                ViewVisibilityUtils.visible(this.fragment.getNoDataTv());
                ViewVisibilityUtils.gone(this.fragment.getSmartRefresh());
                return;
            }

            ViewVisibilityUtils.visible(this.fragment.getSmartRefresh());
            ViewVisibilityUtils.gone(this.fragment.getNoDataTv());
            ConsumerRpGetFragment target = this.fragment;
            SuperItems data = body.getData();
            if (data != null) {
                newPage = data.getPage();
            }

            target.setPage(newPage);
            SmartRefreshLayout refreshLayout = this.fragment.getSmartRefresh();
            int currentPage = ((SuperItems) body.getData()).getPage();
            int limit = ((SuperItems) body.getData()).getLimit();
            refreshLayout.setEnableLoadMore(AppUtils.hasNextPage(currentPage, limit, ((SuperItems) body.getData()).getTotal()));
            ArrayList dataList = this.fragment.getDataList();
            dataList.addAll(((SuperItems) body.getData()).getItems());
            this.fragment.getAdapter().notifyDataSetChanged();
        }

    }

    ConsumerRpUserCallback(ConsumerRpGetFragment fragment) {
        this.fragment = fragment;
    }
}
