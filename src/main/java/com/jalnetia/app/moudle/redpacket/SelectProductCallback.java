/*
 * Applies one page of products returned for RpSelectProductAcitivty, ignoring a null body or one
 * that is not ok. Otherwise it sets the activity's page to the server's page, and enables
 * load-more on the smartrefresh view only if AppUtils.hasNextPage reports more. The items are
 * appended to the activity's products and its adapter is notified. Unlike ConsumerRpUserCallback,
 * it shows no empty view for an empty result.
 */
package com.jalnetia.app.moudle.redpacket;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.CrpProductBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final class SelectProductCallback extends JsonResponseHandler<SuperRequest<SuperItems<CrpProductBean>>> {
    final RpSelectProductAcitivty activity;

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<CrpProductBean>> body) {
        int newPage = 1;
        if (body != null) {
            if (!body.isOk()) {
                return;
            }

            RpSelectProductAcitivty target = this.activity;
            SuperItems data = body.getData();
            if (data != null) {
                newPage = data.getPage();
            }

            target.setPage(newPage);
            // The refresh layout is found through the activity's cached view lookup by
            // ResourceIds.smartrefresh.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.smartrefresh);
            int currentPage = ((SuperItems) body.getData()).getPage();
            int limit = ((SuperItems) body.getData()).getLimit();
            refreshLayout.setEnableLoadMore(AppUtils.hasNextPage(currentPage, limit, ((SuperItems) body.getData()).getTotal()));
            ArrayList products = activity.getProducts();
            products.addAll(((SuperItems) body.getData()).getItems());
            activity.getAdapter().notifyDataSetChanged();
        }

    }

    SelectProductCallback(RpSelectProductAcitivty activity) {
        this.activity = activity;
    }
}
