/*
 * Handles a tap on a scan-search result. After the base ItemClickCallback handling, it opens
 * ScanSearchDetailActivity with the item's sn passed as a string through IntentHelper. A null item
 * throws before anything else runs.
 */
package com.jalnetia.app.moudle.order;

import app.util.IntentHelper;
import com.jalnetia.app.model.order.ScanSearchData;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ScanSearchItemClickListener extends ItemClickCallback<ScanSearchData> {
   final ScanSearchActivity activity;

   @Override
   public void onItemClick(ScanSearchData item, int position, int viewType) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      super.onItemClick(item, position, viewType);
      IntentHelper.startActivityFromContextWithString(this.activity.context, item.getSn(), ScanSearchDetailActivity.class);
   }

   ScanSearchItemClickListener(ScanSearchActivity activity) {
      this.activity = activity;
   }
}
