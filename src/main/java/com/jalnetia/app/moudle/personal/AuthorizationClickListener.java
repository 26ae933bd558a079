/*
 * Handles a tap on the authorization entry of PersonalDataActivity. Depending on the activity's
 * author-book state and the first authorization record's status code, it shows a toast or opens
 * AuthorizationActivity with that record. State 3 is checked first and needs no data; every other
 * path reads data.get(0).
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.model.authorization.AuthorizationData;
import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.moudle.authorization.AuthorizationActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class AuthorizationClickListener implements View.OnClickListener {
    final PersonalDataActivity activity;
    final List data;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // State 3 shows its toast and returns before data is touched, so it works even when data
        // is null.
        if (this.activity.getAuthorBookState() == 3) {
            PersonalDataActivity personalDataActivity = this.activity;
            AppUtils.showToast((Context) personalDataActivity, "请联系品牌商配置好授权书信息");
            return;
        }
        List list = this.data;
        // A null list reaches throwNpe below, and an empty list throws IndexOutOfBoundsException
        // at get(0).
        if (list != null) {
            Common authorizationStatus = ((AuthorizationData) list.get(0)).getAuthorizationStatus();
            Intrinsics.checkExpressionValueIsNotNull(authorizationStatus, "data!![0].authorizationStatus");
            // Any code other than 1 shows the status text that came with the record.
            if (authorizationStatus.getCode() != 1) {
                PersonalDataActivity personalDataActivity = this.activity;
                Common statusToShow = ((AuthorizationData) this.data.get(0)).getAuthorizationStatus();
                Intrinsics.checkExpressionValueIsNotNull(statusToShow, "data!![0].authorizationStatus");
                AppUtils.showToast((Context) personalDataActivity, statusToShow.getText());
                return;
            } else if (this.activity.getAuthorBookState() == 1) {
                PersonalDataActivity personalDataActivity = this.activity;
                AppUtils.showToast((Context) personalDataActivity, "用户信息不完整请先填写完全");
                return;
            } else if (this.activity.getAuthorBookState() == 2) {
                PersonalDataActivity personalDataActivity = this.activity;
                AppUtils.showToast((Context) personalDataActivity, "审核中，请耐心等待");
                return;
            } else {
                Common recheckedStatus = ((AuthorizationData) this.data.get(0)).getAuthorizationStatus();
                Intrinsics.checkExpressionValueIsNotNull(recheckedStatus, "data[0].authorizationStatus");
                // The status is read again, and the record is passed to AuthorizationActivity only
                // if its code is 1.
                if (recheckedStatus.getCode() == 1) {
                    IntentHelper.startActivityWithObject(this.activity, this.data.get(0), AuthorizationActivity.class);
                    return;
                }
                return;
            }
        }
        Intrinsics.throwNpe();
        throw null;
    }

    AuthorizationClickListener(PersonalDataActivity personalDataActivity, List list) {
        this.activity = personalDataActivity;
        this.data = list;
    }
}
