/*
 * Reject button handler in DeliveryAuditorActivity. It opens a ReasonDialog that asks whether to
 * reject the application. The cancel button goes to DismissDialogClickListener2 and the confirm
 * button to RejectConfirmListener, and both receive the dialog.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.obratra.baselib.view.dialog.ReasonDialog;

class RejectClickListener
  implements View.OnClickListener
{
  @Override
  public void onClick(View paramView)
  {
    ReasonDialog localReasonDialog = new ReasonDialog(activity.context);
    localReasonDialog.setTitle("是否驳回申请");
    localReasonDialog.setButtons("取消", new DismissDialogClickListener2(this, localReasonDialog), "确认", new RejectConfirmListener(this, localReasonDialog));
    localReasonDialog.show();
  }
  
  RejectClickListener(DeliveryAuditorActivity paramDeliveryAuditorActivity)
  {
    activity = paramDeliveryAuditorActivity;
  }
  
  final DeliveryAuditorActivity activity;
}
