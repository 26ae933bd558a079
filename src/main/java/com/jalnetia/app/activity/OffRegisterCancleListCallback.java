/*
 * Applies one page of the off-register order list to OffRegisterCancleActivity. It stores the
 * server's total and page, appends non-empty items and decides whether load-more stays enabled, or
 * it shows the empty tip when page 1 comes back empty. A null or failed reply goes through
 * onFailure, and onFinish stops both the refresh and load-more spinners when the request finishes.
 */
package com.jalnetia.app.activity;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cz.msebera.android.httpclient.Header;

public final class OffRegisterCancleListCallback extends JsonResponseHandler<SuperRequest<SuperItems<OrderDetail>>> {


    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<OrderDetail>> body) {
        // A null or failed body leaves the list and gives a load-more's page back.
        if (body == null || !body.isOk()) {
            // Passes null headers, body and error, so onFailure must not read them.
            onFailure(statusCode, null, null, null);
            return;
        }
        offRegisterCancleActivity.setTotal(body.getData().getTotal());
        // The page reported by the server replaces the local index, and the hasNextPage check
        // below uses it.
        offRegisterCancleActivity.setPageIndex(body.getData().getPage());
        if (AppUtils.isNotEmpty(body.getData().getItems())) {
            ViewVisibilityUtils.hide(offRegisterCancleActivity._$_findCachedViewById(ResourceIds.order_tip));
            // Items are appended to the shared orders list; nothing in this callback clears it.
            offRegisterCancleActivity.getOrders().addAll(body.getData().getItems());
            offRegisterCancleActivity.getAdapter().notifyDataSetChanged();
            SmartRefreshLayout smartrefresh = (SmartRefreshLayout) offRegisterCancleActivity._$_findCachedViewById(ResourceIds.smartrefresh);
            // Load-more stays enabled only while hasNextPage reports another page for the index,
            // size and total just stored.
            smartrefresh.setEnableLoadMore(AppUtils.hasNextPage(offRegisterCancleActivity.getPageIndex(), offRegisterCancleActivity.getPageSize(), offRegisterCancleActivity.getTotal()));
        } else {
            // An empty later page changes nothing here and leaves load-more as it was; only an
            // empty first page shows the tip.
            if (offRegisterCancleActivity.getPageIndex() == 1) {
                ViewVisibilityUtils.show(offRegisterCancleActivity._$_findCachedViewById(ResourceIds.order_tip));
                return;
            }
        }

    }

    /**
     * A failed load-more gives its page back, so the next load-more asks for the same page again.
     * A refresh is already on page 1 and keeps it.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
        if (offRegisterCancleActivity.getPageIndex() > 1) {
            offRegisterCancleActivity.setPageIndex(offRegisterCancleActivity.getPageIndex() - 1);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        ((SmartRefreshLayout) offRegisterCancleActivity._$_findCachedViewById(ResourceIds.smartrefresh)).finishRefresh();
        ((SmartRefreshLayout) offRegisterCancleActivity._$_findCachedViewById(ResourceIds.smartrefresh)).finishLoadMore();

    }

    OffRegisterCancleListCallback(OffRegisterCancleActivity offRegisterCancleActivity) {
        this.offRegisterCancleActivity = offRegisterCancleActivity;
    }

    final OffRegisterCancleActivity offRegisterCancleActivity;
}
