/*
 * On pull-to-refresh it clears the activity's product list through a static accessor, then asks
 * the activity to reload. The clear comes first, so the reload does not add to old items.
 */
package com.jalnetia.app.moudle.index;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class ShareSaleRefreshListener implements OnRefreshListener {
  final ShareSaleActivity activity;

  @Override
  public final void onRefresh(RefreshLayout it) {
    ShareSaleActivity.getProducts(this.activity).clear();
    ShareSaleActivity.reloadProducts(this.activity);
  }

  ShareSaleRefreshListener(ShareSaleActivity activity) {
    super();
    this.activity = activity;
  }
}
