/*
 * Handles scan-search page responses for ScanSearchActivity. Non-empty results are appended to the
 * activity's scan list and the adapter is refreshed. The first page also records the server total,
 * and onFinish ends the list's loading state whatever the result.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ScanSearchData;
import com.obratra.baselib.view.LoadMoreListView;

import java.util.Collection;
import java.util.List;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class ScanSearchCallback
  extends JsonResponseHandler<SuperRequest<SuperItems<ScanSearchData>>>
{
  final ScanSearchActivity activity;

  ScanSearchCallback(ScanSearchActivity paramScanSearchActivity)
  {
    activity = paramScanSearchActivity;
  }
  
  @Override
  public void onFinish()
  {
    super.onFinish();
    LoadMoreListView localLoadMoreListView = (LoadMoreListView)activity._$_findCachedViewById(ResourceIds.lm_scan);
    // The check leaves the list alone when a request was not started by load-more.
    if (localLoadMoreListView.isLoading()) {
      ((LoadMoreListView)activity._$_findCachedViewById(ResourceIds.lm_scan)).finishLoading();
    }
  }
  
  @Override
  public void onSuccess(int paramInt, SuperRequest<SuperItems<ScanSearchData>> paramSuperRequest)
  {
    if ((paramSuperRequest != null) && (paramSuperRequest.isOk()))
    {
      // An empty page appends nothing, leaves the total unchanged and skips the adapter refresh.
      if (AppUtils.isNotEmpty((Collection)paramSuperRequest.getData().getItems()))
      {
        // the total is only taken from the first page
        if (ScanSearchActivity.getPage(activity) == 1)
        {
          // Taken from page 1 only; ScanSearchLoadMoreListener compares this value with the number
          // of loaded items to decide whether to fetch more.
          ScanSearchActivity.setTotalPages(activity, paramSuperRequest.getData().getTotal());
        }
        List localList = ScanSearchActivity.getScanData(activity);
        localList.addAll(paramSuperRequest.getData().getItems());
        ScanSearchActivity.getAdapter(activity).notifyDataSetChanged();
      }
    }
  }
}
