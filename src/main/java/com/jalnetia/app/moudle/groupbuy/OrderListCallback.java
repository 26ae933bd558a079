/*
 * Handles each page reply for GroupBuyOrderFragment, appending the returned orders to the
 * fragment's shared list and refreshing its adapter. It reads and writes the fragment's page,
 * shows the no-data icon for an empty first page, and turns load-more off once the list holds the
 * server's total. onFinish stops both spinners after each request.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.view.View;
import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.http.JsonResponseHandler;
import cz.msebera.android.httpclient.Header;

public final class OrderListCallback extends JsonResponseHandler<SuperRequest<SuperItems<GroupBuyActivityBean>>> {
    OrderListCallback(GroupBuyOrderFragment groupBuyOrderFragment) {
        this.fragment = groupBuyOrderFragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Called after success or failure, so both indicators stop, whichever one started the
        // request.
        this.fragment.getRefreshLayout().finishLoadMore();
        this.fragment.getRefreshLayout().finishRefresh();
    }

    @Override
    public void onSuccess(int i, SuperRequest<SuperItems<GroupBuyActivityBean>> superRequest) {
        // A null reply throws (throw null raises NullPointerException). A non-ok reply changes
        // nothing but the page, which a failed load-more gives back.
        Boolean isOk = superRequest != null ? superRequest.isOk() : null;
        if (isOk == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        if (isOk.booleanValue()) {
            SuperItems<GroupBuyActivityBean> superItems = superRequest.getData();
            boolean hasMore = true;
            if (superItems != null) {
                List<GroupBuyActivityBean> items = superItems.getItems();
                // Only an empty first page counts as no data. It shows the icon and returns
                // without touching the page, the list or load-more.
                if (items != null && items.size() == 0 && this.fragment.getPage() == 1) {
                    this.fragment.getNoDataIcon().setVisibility(View.VISIBLE);
                    return;
                }
            }
            this.fragment.getNoDataIcon().setVisibility(View.GONE);
            GroupBuyOrderFragment groupBuyOrderFragment = this.fragment;
            Object pageData = superRequest.getData();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pageData, "body.data");
            // The page from the server replaces the local counter, so the next load-more requests
            // that value plus one.
            groupBuyOrderFragment.setPage(((SuperItems) pageData).getPage());
            ArrayList orders = this.fragment.getOrders();
            Object itemsData = superRequest.getData();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(itemsData, "body.data");
            orders.addAll(((SuperItems) itemsData).getItems());
            SmartRefreshLayout refreshLayout = this.fragment.getRefreshLayout();
            int size = this.fragment.getOrders().size();
            Object totalData = superRequest.getData();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(totalData, "body.data");
            // Load-more stays on while fewer rows than total are held. With total 25 and 20 rows
            // after page 1 it stays on; page 2 adds 5, and 25 >= 25 switches it off.
            if (size >= ((SuperItems) totalData).getTotal()) {
                hasMore = false;
            }
            refreshLayout.setEnableLoadMore(hasMore);
            this.fragment.getAdapter().notifyDataSetChanged();
        } else {
            // onFailure receives only the status code here; the headers, body and error are null.
            onFailure(i, null, null, null);
        }
    }

    /**
     * A failed load-more gives its page back, so the next load-more asks for the same page again.
     * A refresh is already on page 1 and keeps it.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
        if (this.fragment.getPage() > 1) {
            this.fragment.setPage(this.fragment.getPage() - 1);
        }
    }

    final GroupBuyOrderFragment fragment;
}
