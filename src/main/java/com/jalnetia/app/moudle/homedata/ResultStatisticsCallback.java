/*
 * Applies a paged statistics response to the filter result screen. A first-page response with
 * summaries also refills the summary grid. Every ok response then updates the record list,
 * appending for pages after the first and replacing it on page 1, and switches between the list
 * and a no-data label. The page number is taken from the response, and load-more is enabled from
 * page, limit and total, while onFinish stops the refresh layout's loading indicators whatever the
 * outcome.
 */
package com.jalnetia.app.moudle.homedata;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.homedata.StatisticsRecordData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ResultStatisticsCallback extends JsonResponseHandler<SuperRequest<StatisticsRecordData>> {
    final HomeInventoryFilterResultActivity activity;

    ResultStatisticsCallback(HomeInventoryFilterResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Ends both loading indicators without tracking which gesture started the request.
        super.onFinish();
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishLoadMore();
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishRefresh();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<StatisticsRecordData> body) {
        // A null body throws here before any view changes; a not-ok body changes nothing, leaving
        // only onFinish to run.
        Intrinsics.checkParameterIsNotNull(body, "body");
        if (body.isOk()) {
            // Reads as: summaries empty, or not the first page. Only a first-page response with at
            // least one summary takes the else branch and refreshes the grid, so later pages leave
            // the grid as it stood. The test uses the page held before this response overwrites
            // it.
            if (!(!body.getData().getSummarys().isEmpty()) || this.activity.getPage() != 1) {
                ViewVisibilityUtils.hide((TextView) this.activity._$_findCachedViewById(ResourceIds.tv_no_data));
                ViewVisibilityUtils.show((RecyclerView) this.activity._$_findCachedViewById(ResourceIds.recyclerView));
                HomeInventoryFilterResultActivity homeInventoryFilterResultActivity = this.activity;
                StatisticsRecordData data = body.getData();
                // The server's page value replaces the local one, so later load-more increments
                // start from what the server reported.
                homeInventoryFilterResultActivity.setPage(data != null ? data.getPage() : 1);
                // Example: after a load-more the response reports page 2, so its items are
                // appended to the records already shown and the adapter is notified; the clear
                // below never runs.
                if (this.activity.getPage() > 1) {
                    this.activity.getRecords().addAll(body.getData().getItems());
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.smartrefresh);
                    Intrinsics.checkExpressionValueIsNotNull(smartRefreshLayout, "smartrefresh");
                    // Load-more stays on only while hasNextPage reports more rows for this page,
                    // limit and total.
                    smartRefreshLayout.setEnableLoadMore(AppUtils.hasNextPage(this.activity.getPage(), body.getData().getLimit(), body.getData().getTotal()));
                    this.activity.getAdapter().notifyDataSetChanged();
                    return;
                }
                // Page 1 replaces the list: records are cleared before the new items go in.
                this.activity.getRecords().clear();
                if (!body.getData().getItems().isEmpty()) {
                    this.activity.getRecords().addAll(body.getData().getItems());
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.smartrefresh);
                    Intrinsics.checkExpressionValueIsNotNull(smartRefreshLayout, "smartrefresh");
                    smartRefreshLayout.setEnableLoadMore(AppUtils.hasNextPage(this.activity.getPage(), body.getData().getLimit(), body.getData().getTotal()));
                    this.activity.getAdapter().notifyDataSetChanged();
                    return;
                }
                // An empty first page swaps the list for the no-data label; the load-more setting
                // is left as it was.
                ViewVisibilityUtils.hide((RecyclerView) this.activity._$_findCachedViewById(ResourceIds.recyclerView));
                ViewVisibilityUtils.show((TextView) this.activity._$_findCachedViewById(ResourceIds.tv_no_data));
            } else if (body.getData().getSummarys().size() > 0) {
                // The summary list is replaced whole, then the grid adapter redraws it.
                this.activity.getSummaries().clear();
                this.activity.getSummaries().addAll(body.getData().getSummarys());
                this.activity.getGradAdapter().notifyDataSetChanged();
                ViewVisibilityUtils.hide((TextView) this.activity._$_findCachedViewById(ResourceIds.tv_no_data));
                ViewVisibilityUtils.show((RecyclerView) this.activity._$_findCachedViewById(ResourceIds.recyclerView));
                // From here the record handling matches the branch above.
                this.activity.setPage(body.getData().getPage());
                if (this.activity.getPage() > 1) {
                    this.activity.getRecords().addAll(body.getData().getItems());
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.smartrefresh);
                    Intrinsics.checkExpressionValueIsNotNull(smartRefreshLayout, "smartrefresh");
                    smartRefreshLayout.setEnableLoadMore(AppUtils.hasNextPage(this.activity.getPage(), body.getData().getLimit(), body.getData().getTotal()));
                    this.activity.getAdapter().notifyDataSetChanged();
                    return;
                }
                this.activity.getRecords().clear();
                if (!body.getData().getItems().isEmpty()) {
                    this.activity.getRecords().addAll(body.getData().getItems());
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.smartrefresh);
                    Intrinsics.checkExpressionValueIsNotNull(smartRefreshLayout, "smartrefresh");
                    smartRefreshLayout.setEnableLoadMore(AppUtils.hasNextPage(this.activity.getPage(), body.getData().getLimit(), body.getData().getTotal()));
                    this.activity.getAdapter().notifyDataSetChanged();
                    return;
                }
                ViewVisibilityUtils.hide((RecyclerView) this.activity._$_findCachedViewById(ResourceIds.recyclerView));
                ViewVisibilityUtils.show((TextView) this.activity._$_findCachedViewById(ResourceIds.tv_no_data));
            }
        }
    }
}
