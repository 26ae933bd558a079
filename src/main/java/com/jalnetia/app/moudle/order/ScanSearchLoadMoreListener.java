/*
 * Load-more handler for the scan-search list. While fewer items are loaded than the stored total,
 * it raises the page, shows a transparent dialog and reloads. Otherwise it turns loading off and
 * shows the no-data toast.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

import app.resources.id.ResourceIds;
import app.util.AppUtils;
import app.util.DialogUtil;

final class ScanSearchLoadMoreListener
  implements LoadMoreListView.OnLoadMoreListener
{
  @Override
  public final void loadMore()
  {
    // With 20 items loaded and a total of 35, page 2 is requested. At 35 of 35 the else path
    // disables loading instead.
    if (ScanSearchActivity.getScanData(activity).size() < ScanSearchActivity.getTotalPages(activity))
    {
      ScanSearchActivity localScanSearchActivity = activity;
      ScanSearchActivity.setPage(localScanSearchActivity, ScanSearchActivity.getPage(localScanSearchActivity) + 1);
      DialogUtil.showTransparentDialog(activity.context);
      ScanSearchActivity.reload(activity);
      return;
    }
    ((LoadMoreListView)activity._$_findCachedViewById(ResourceIds.lm_scan)).setCanload(false);
    AppUtils.showToast((Context)activity.context, activity.getString(R.string.xlistview_no_data));
  }
  
  ScanSearchLoadMoreListener(ScanSearchActivity scanSearchActivity)
  {
    activity = scanSearchActivity;
  }
  
  final ScanSearchActivity activity;
}
