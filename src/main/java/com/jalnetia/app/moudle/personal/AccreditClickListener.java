/*
 * Handles a click on the authorization entry of the personal page. It checks the owner fragment's
 * auth tag and the status of the first authorization record, and shows a toast for each blocking
 * case. It opens AuthorizationActivity only when both checks allow it.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.view.View;

import com.jalnetia.app.model.authorization.AuthorizationData;
import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.moudle.authorization.AuthorizationActivity;

import java.util.List;

import app.util.AppUtils;
import app.util.IntentHelper;

final class AccreditClickListener implements View.OnClickListener {
   final PersonalFragment owner;
   final List authorizationData;

   @Override
   public final void onClick(View it) {
      Common status;
      // Tag 3 is checked first, so in that case the list is never read.
      if(this.owner.getAuthTag() == 3) {
         AppUtils.showToast((Context)this.owner.fatherActivity, "请联系品牌商配置好授权书信息");
      } else {
         // The list must hold at least one record; only its first element is consulted, here and
         // in each branch below.
         status = ((AuthorizationData)this.authorizationData.get(0)).getAuthorizationStatus();
         // A status code other than 1 shows the record's own status text, and this check runs
         // before the tag 1 and tag 2 checks.
         if(status.getCode() != 1) {
            AppUtils.showToast((Context)this.owner.fatherActivity, ((AuthorizationData)this.authorizationData.get(0)).getAuthorizationStatus().getText());
         } else if(this.owner.getAuthTag() == 1) {
            AppUtils.showToast((Context)this.owner.fatherActivity, "用户信息不完整请先填写完全");
         } else if(this.owner.getAuthTag() == 2) {
            AppUtils.showToast((Context)this.owner.fatherActivity, "审核中，请耐心等待");
         } else {
            // Reaching here means the tag is not 1, 2 or 3. The status is read again, and the
            // record itself is passed to the launched activity.
            status = ((AuthorizationData)this.authorizationData.get(0)).getAuthorizationStatus();
            if(status.getCode() == 1) {
               IntentHelper.startActivityWithObject(this.owner.fatherActivity, this.authorizationData.get(0), AuthorizationActivity.class);
            }
         }
      }

   }

   AccreditClickListener(PersonalFragment owner, List authorizationData) {
      this.owner = owner;
      this.authorizationData = authorizationData;
   }
}
