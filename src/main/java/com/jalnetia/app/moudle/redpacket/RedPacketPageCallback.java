/*
 * Applies one page of the red-packet list response to ConsumerRpListFragment. It switches between
 * the empty view and the refresh layout, records the page, turns load-more on or off, appends the
 * items and notifies the adapter. onFinish ends both the refresh and the load-more indicator.
 */
package com.jalnetia.app.moudle.redpacket;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.ConsumerRpBean;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.ArrayList;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

/**
 * 现金券列表
 */

public final class RedPacketPageCallback extends JsonResponseHandler<SuperRequest<SuperItems<ConsumerRpBean>>> {

    final ConsumerRpListFragment listFragment;

    @Override
    public void onFinish() {
        super.onFinish();
        // Both indicators are ended here, after the base class's own finish handling.
        listFragment.getSmartRefreshLayout().finishLoadMore();
        listFragment.getSmartRefreshLayout().finishRefresh();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<ConsumerRpBean>> body) {
        if (body != null && body.isOk()) {
            // The empty view appears only when page 1 comes back empty; an empty later page, such
            // as page 3, falls to the else branch, adds nothing and keeps the list visible.
            if (body.getData().getItems().isEmpty() && listFragment.getPage() == 1) {
                ViewVisibilityUtils.visible(listFragment.getNoDataView());
                ViewVisibilityUtils.gone(listFragment.getSmartRefreshLayout());
            } else {
                ViewVisibilityUtils.visible(listFragment.getSmartRefreshLayout());
                ViewVisibilityUtils.gone(listFragment.getNoDataView());
                SuperItems<ConsumerRpBean> data = body.getData();
                listFragment.setPage(data != null ? data.getPage() : 1);
                // Load-more stays enabled only while AppUtils.hasNextPage reports more pages for
                // the returned page, limit and total.
                listFragment.getSmartRefreshLayout().setEnableLoadMore(AppUtils.hasNextPage(
                        body.getData().getPage(), body.getData().getLimit(), body.getData().getTotal()));
                ArrayList items = listFragment.getItems();
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(body.getData(), "body.data");
                // Items are appended, not replaced, so a refresh has to clear the list before
                // reloading, as RedPacketRefreshListener does.
                items.addAll(body.getData().getItems());
                listFragment.getAdapter().notifyDataSetChanged();
            }
        }
    }

    RedPacketPageCallback(ConsumerRpListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
