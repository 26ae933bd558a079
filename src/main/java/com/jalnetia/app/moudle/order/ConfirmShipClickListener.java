/*
 * On click, records a tracking event and then checks the scan activity for scanned codes. With
 * codes present it asks for confirmation before shipping; with none it shows a toast instead.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;

import java.util.Collection;

import app.util.AppUtils;
import app.util.PageTracker;
import com.obratra.baselib.view.dialog.IosDialog;

final class ConfirmShipClickListener implements View.OnClickListener {
   final ScanShipmentActivity activity;

   ConfirmShipClickListener(ScanShipmentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // The event is tracked on every click, even when the check below then stops with a toast.
      PageTracker.Companion.getInstance().trackEvent(this.activity.context, "1011003", new String[0]);
      if(!AppUtils.isNotEmpty((Collection)this.activity.getScannedCodes())) {
         AppUtils.showToast((Context)this.activity.context, "条形编码不能为空");
      } else {
         IosDialog dialog = new IosDialog(this.activity.context);
         dialog.setTitle("提示");
         dialog.setContent("是否确认发货？");
         // The first button only dismisses, while the second hands this listener and the dialog to
         // ScanClearConfirmListener.
         dialog.setButtons("否", new DialogDismissListener5(dialog), "是", new ScanClearConfirmListener(this, dialog));
         dialog.show();
      }
   }
}
