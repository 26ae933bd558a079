/*
 * Switches the shipment screen between manual entry and scanning when the radio choice changes,
 * showing one panel and hiding the other.
 */
package com.jalnetia.app.moudle.order;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.resources.id.ResourceIds;
import app.util.KeyboardUtil;

final class ScanModeChangeListener implements RadioGroup.OnCheckedChangeListener {
   final ScanShipmentActivity activity;

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      // Checked ids other than the two buttons match no case and leave both panels as they are.
      switch(checkedId) {
      case R.id.rd_manual:
         ViewVisibilityUtils.show((RelativeLayout)this.activity._$_findCachedViewById(ResourceIds.ll_manual));
         ViewVisibilityUtils.hide((LinearLayout)this.activity._$_findCachedViewById(ResourceIds.ll_scan));
         break;
      case R.id.rd_scan:
         ViewVisibilityUtils.hide((RelativeLayout)this.activity._$_findCachedViewById(ResourceIds.ll_manual));
         ViewVisibilityUtils.show((LinearLayout)this.activity._$_findCachedViewById(ResourceIds.ll_scan));
         // Only switching to scan mode hides the soft keyboard; choosing manual entry leaves it as
         // it is.
         KeyboardUtil.hideKeyboard(this.activity.context);
      }

   }

   ScanModeChangeListener(ScanShipmentActivity scanShipmentActivity) {
      this.activity = scanShipmentActivity;
   }
}
