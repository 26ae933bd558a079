/*
 * Handles the server reply to the move-to-united-inventory request sent by ShippingClickListener,
 * branching on the response code as a string. Code "200" shows a toast, posts an UpgradeEvent with
 * the order id on the default EventBus and finishes the shipping screen; "400" opens a two-button
 * dialog with the server message; any other code only shows the server message as a toast.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.obratra.baselib.view.dialog.IosDialog;

import de.greenrobot.event.EventBus;

 class ConvertToVirtualStockCallback extends JsonResponseHandler<BaseResponse> {

      ConvertToVirtualStockCallback(ShippingClickListener owner) {
         super();
         this.owner = owner;
      }

      @Override
      public void onSuccess(int statusCode, BaseResponse bo) {
         // The literal is on the left of equals, so a null code does not throw and falls through
         // to the last branch.
         if("200".equals(bo.getCode())) {
            AppUtils.showToast((Context) this.owner.activity.context, "一键转虚拟库存成功");
            EventBus.getDefault().post(new UpgradeEvent(this.owner.activity.orderId));
            this.owner.activity.finish();
         } else if("400".equals(bo.getCode())) {
            // Stock is insufficient: offer to cancel or go restock
            final IosDialog dialog = new IosDialog(this.owner.activity.context);
            dialog.setTitle("提示");
            dialog.setContent(bo.getMessage());
            // Both button listeners receive the dialog so they can dismiss it; the right button
            // goes to the store screen through GoToStoreDialogClickListener.
            dialog.setButtons("取消", new DialogDismissListener3(this, dialog), "去补货", new GoToStoreDialogClickListener(this, dialog));
            dialog.show();
         } else {
            // The application context is used here, while the success branch casts the activity's
            // context.
            AppUtils.showToast(MbbAplication.getApp(), bo.getMessage());
         }

      }

      /**
       * Gives access to the ShippingActivity whose context, orderId and finish are used above.
       */
      final ShippingClickListener owner;
   }
