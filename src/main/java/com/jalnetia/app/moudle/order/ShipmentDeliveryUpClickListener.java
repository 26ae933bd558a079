/*
 * Confirm button handler on the keeper-forwarding screen. With no keeper chosen (agentId -1) and
 * the button reading 去补货, it logs an event and opens the store screen. With no keeper and any
 * other label, it shows a toast and stops. Otherwise it logs the same event and asks the server to
 * forward the order to agentId, handing this listener to UpgradeCallback.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.PageTracker;

import com.jalnetia.app.moudle.good.MyStoreActivity;

class ShipmentDeliveryUpClickListener implements View.OnClickListener{
   final ShipmentDeliveryUpActivity activity;

  ShipmentDeliveryUpClickListener(ShipmentDeliveryUpActivity activity){
      this.activity = activity;
  }

    @Override
    public void onClick(View view) {
        if (activity.agentId == -1 && activity.sureButton.getText().toString().equals("去补货")) {
            PageTracker.getInstance().trackEvent(activity.context, "1023_05002", new String[]{"1023_05"});
            IntentHelper.startActivity(activity.context, MyStoreActivity.class);
        } else {
            if (activity.agentId == -1) {
                AppUtils.showToast(activity.context, "没有可选择的项，无法转保管人发货");
                return;
            }
            PageTracker.getInstance().trackEvent(activity.context, "1023_05002", new String[]{"1023_05"});
            PlatformApi.forwardOrder(activity.orderDetail.getOrderId(), activity.agentId, new UpgradeCallback(this));
        }
    }
}
