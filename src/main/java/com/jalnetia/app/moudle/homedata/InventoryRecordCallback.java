/*
 * Handles the JSON reply for the inventory record screen and writes it back into
 * HomeInventoryRecordActivity's lists, adapters and refresh layout. A successful reply may replace
 * the summary grid, then either resets or extends the record list depending on the page number the
 * server returns. onFinish always stops the refresh and load-more spinners.
 */
package com.jalnetia.app.moudle.homedata;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.homedata.StatisticsRecordData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class InventoryRecordCallback extends JsonResponseHandler<SuperRequest<StatisticsRecordData>> {

    final HomeInventoryRecordActivity activity;

    InventoryRecordCallback(HomeInventoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();

        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishLoadMore();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishRefresh();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<StatisticsRecordData> body) {
        if (body.isOk()) {

            // This check reads the page index before it is updated from the reply below, so
            // summaries are replaced only when page 1 was requested and the reply's summary list
            // is non-empty.
            if (body.getData() != null && !body.getData().getSummarys().isEmpty() && activity.getPageIndex() == 1) {
                activity.getSummaries().clear();
                activity.getSummaries().addAll(body.getData().getSummarys());
                activity.getGradAdapter().notifyDataSetChanged();
            }

            ViewVisibilityUtils.hide((TextView) activity._$_findCachedViewById(ResourceIds.tv_no_data));
            ViewVisibilityUtils.show((RecyclerView) activity._$_findCachedViewById(ResourceIds.recyclerView));

            // A reply with null data sets the page index to 1, which sends it into the
            // empty-first-page branch below; this is what keeps the getData() calls after that
            // branch from running on null.
            activity.setPageIndex(body.getData() != null ? body.getData().getPage() : 1);

            // A page index of 1 or less means a fresh load: the old records are cleared so the new
            // page replaces them instead of being appended.
            if (activity.getPageIndex() <= 1) {
                activity.getRecordDetails().clear();
                // An empty first page shows tv_no_data, notifies the adapter and returns.
                if (body.getData() == null || body.getData().getItems().isEmpty()) {
                    ViewVisibilityUtils.hide((RecyclerView) activity._$_findCachedViewById(ResourceIds.recyclerView));
                    ViewVisibilityUtils.show((TextView) activity._$_findCachedViewById(ResourceIds.tv_no_data));
                    ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.smartrefresh)).setEnableLoadMore(false);
                    activity.getAdapter().notifyDataSetChanged();
                    return;
                }
            }
            // Later pages append to the existing records, and load-more stays enabled only while
            // AppUtils.hasNextPage judges that the page index, page limit and total leave more
            // rows to fetch.
            activity.getRecordDetails().addAll(body.getData().getItems());
            ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.smartrefresh)).setEnableLoadMore(AppUtils.hasNextPage(activity.getPageIndex(), body.getData().getLimit(), body.getData().getTotal()));
            activity.getAdapter().notifyDataSetChanged();
        }
    }
}
