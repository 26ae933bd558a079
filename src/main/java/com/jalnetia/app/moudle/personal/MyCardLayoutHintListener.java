/*
 * Close button of the hint bar on MyCardInfoActivity. It records the close time through AppUtils,
 * then hides the layout_hint view taken from the activity's cached-view lookup.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.widget.LinearLayout;

import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;
import app.util.AppUtils;

final class MyCardLayoutHintListener implements View.OnClickListener {
   final MyCardInfoActivity activity;

   @Override
   public final void onClick(View it) {
      AppUtils.saveCloseTime();
      ViewVisibilityUtils.hide((LinearLayout)this.activity._$_findCachedViewById(ResourceIds.layout_hint));
   }

   MyCardLayoutHintListener(MyCardInfoActivity activity) {
      this.activity = activity;
   }
}
