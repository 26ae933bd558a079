/*
 * Handles one page of the to-deliver list request. On an ok response it records the total, appends
 * the page's items to the activity's list and refreshes the adapter. In onFinish it ends the
 * LoadMoreListView's loading state if one is active.
 */
package com.jalnetia.app.moudle.order;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.TodeliverDetailData;
import com.obratra.baselib.view.LoadMoreListView;

public final class TodeliverRequestCallback extends JsonResponseHandler<SuperRequest<SuperItems<TodeliverDetailData>>> {
    @Override
    public void onFinish() {
        super.onFinish();
        // finishLoading runs only while isLoading() is true; otherwise the list view is left
        // unchanged.
        if (((LoadMoreListView) activity._$_findCachedViewById(ResourceIds.qlv)).isLoading())
            ((LoadMoreListView) activity._$_findCachedViewById(ResourceIds.qlv)).finishLoading();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<TodeliverDetailData>> body) {
        if (body != null && body.isOk()) {
            activity.setTotalPage(body.getData().getTotal());
            // Items are appended, not replaced, so each page adds to the existing list. Starting
            // over needs getDeliverDetails() cleared first, or rows will repeat.
            activity.getDeliverDetails().addAll(body.getData().getItems());
            // The adapter is refreshed only after the list has grown, so the view reads the new
            // rows.
            activity.getAdapter().notifyDataSetChanged();
        }
    }

    TodeliverRequestCallback(TodeliverActivity activity) {
        this.activity = activity;
    }

    final TodeliverActivity activity;
}
