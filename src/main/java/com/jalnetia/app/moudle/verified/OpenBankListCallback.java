/*
 * Handles one page of bank search results for OpenBankListAcitivty: it appends the returned items
 * to the activity's list, notifies the adapter, and stops the refresh layout's animations.
 */
package com.jalnetia.app.moudle.verified;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.OpenBeanItemData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OpenBankListCallback extends JsonResponseHandler<SuperRequest<SuperItems<OpenBeanItemData>>> {
    final OpenBankListAcitivty activity;

    OpenBankListCallback(OpenBankListAcitivty activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishRefresh();
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishLoadMore();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<OpenBeanItemData>> body) {
        // A null or not-ok body leaves the list unchanged; items are appended with no
        // de-duplication, so page 2 lands after page 1.
        if (body != null && body.isOk()) {
            ArrayList openBeanItems = this.activity.getOpenBeanItems();
            SuperItems data = (SuperItems) body.getData();
            Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
            openBeanItems.addAll(data.getItems());
            this.activity.getAdapter().notifyDataSetChanged();
        }
    }
}
