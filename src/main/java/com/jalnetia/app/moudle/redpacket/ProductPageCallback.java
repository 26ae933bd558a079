/*
 * Applies one page of product search results to ConsumerRpSearchActivity. It records the returned
 * page number, turns load-more on or off, appends the items to the activity's product list and
 * refreshes its adapter. A null or not-ok response changes nothing. Items are added to the end
 * rather than replacing the list, so the list grows page by page.
 */
package com.jalnetia.app.moudle.redpacket;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.CrpProductBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class ProductPageCallback extends JsonResponseHandler<SuperRequest<SuperItems<CrpProductBean>>> {
    final ConsumerRpSearchActivity activity;

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<CrpProductBean>> body) {
        if (body != null) {
            if (body.isOk()) {
                ConsumerRpSearchActivity searchActivity = this.activity;
                SuperItems<CrpProductBean> data = body.getData();
                // Falls back to page 1 when the response carries no data.
                searchActivity.setPageNo(data != null ? data.getPage() : 1);

                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.smartrefresh);
                int page = body.getData().getPage();
                int limit = body.getData().getLimit();
                // Load-more stays enabled only while AppUtils.hasNextPage reports another page
                // from this page, limit and total.
                refreshLayout.setEnableLoadMore(AppUtils.hasNextPage(page, limit, body.getData().getTotal()));
                ArrayList products = this.activity.getProducts();
                // Appended before notifyDataSetChanged, so the adapter redraws with the new rows
                // included.
                products.addAll(body.getData().getItems());
                this.activity.getAdapter().notifyDataSetChanged();
            }
        }
    }

    ProductPageCallback(ConsumerRpSearchActivity activity) {
        this.activity = activity;
    }
}
