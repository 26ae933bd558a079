/*
 * Confirm handler of the reject dialog. It requires a non-blank trimmed reason, then dismisses the
 * dialog and submits that reason through DeliveryAuditorActivity.submitAudit.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.ReasonDialog;

import app.util.AppUtils;

class RejectConfirmListener
  implements DialogInterface.OnClickListener
{
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (AppUtils.isBlank(dialog.getReasonEdit().getText().toString().trim()))
    {
      AppUtils.showToast((Context)owner.activity.context, "拒绝原因不能为空");
      // A blank reason shows a "reason cannot be empty" toast and returns before dismiss and
      // submitAudit, so nothing is submitted.
      return;
    }
    dialog.dismiss();
    // The reason is trimmed again here, so leading and trailing spaces never reach submitAudit.
    owner.activity.submitAudit(dialog.getReasonEdit().getText().toString().trim());
  }
  
  RejectConfirmListener(RejectClickListener paramRejectClickListener, ReasonDialog paramReasonDialog)
  {
    owner = paramRejectClickListener;
    dialog = paramReasonDialog;
  }
  
  final ReasonDialog dialog;
  final RejectClickListener owner;
}
